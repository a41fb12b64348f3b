/*
 * Validates one fixed-width DBZK data block and adds a message to the passed result object for
 * each rule it breaks. The constructor only stores the raw block, the ED string and VSNR. pruefe
 * checks the length first, then splits the block into fields and checks each field both alone and
 * against GD, KENNZST, ARTVB and the other fields. pruefe must run before the getters or
 * dbzkToString, because the split fields are only set there. The five ok flags start true and only
 * pruefe clears them, so a getter called earlier returns the still-null field.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;
import de.branetor.kd0020jc.common.constants.Constants;

/**
 * Hilfsklasse zur Kernpr&uuml;fung des Datenbausteins DBZK
 */
final class DBZK {

	/**
	 * Raw block; the split reads fixed offsets up to index 94, so it relies on the length check in
	 * pruefe passing first.
	 */
	private String DBZK_DATENBAUSTEIN;
	/**
	 * Only the first 8 characters are used, in the three-month VBBG rule, and the value "?" skips
	 * that rule entirely.
	 */
	private String ED;
	private String VSNR;
	/**
	 * All five flags start true; pruefe clears one when its field fails the basic check, and the
	 * matching getter then returns "?" instead of the raw value.
	 */
	private boolean	kennzst_ok = true;
	private boolean	vbbg_ok = true;
	private boolean	vben_ok = true;
	private boolean	vbaen_ok = true;
	private boolean	gd_ok = true;
	
	// allg.
	private String KE; // KE Datenbaustein
	
	private String	KENNZST; // Kennzeichen Standard
	private String	GD; // Grund der Meldung
	private String	KENNZBEIH; // Kennzeichen Beihilfeberechtigung
	private String	VBBG; // Beginn des Versorgungsbezugs
	private String	VBEN; // Ende des Versorgungsbezugs
	private String	VBAEN; // Aenderung des Versorgungsbezugs
	private String	VBBETR; // Betrag des Versorgungsbezugs
	private String	KAPAUSBG; // Beginn der Kapitalauszahlung
	private String	KAPZRBG; // Beginn der Kapitalzurechnung
	private String	KAPZREN; // Ende der Kapitalzurechnung
	private String	KAPBETR; // Betrag der Kapitalauszahlung
	private String	BEITRKV; // Beitrag Krankenversicherung
	private String	BEITRPV; // Beitrag Pflegeversicherung
	private String	ARTVB; // Art des Versorgungsbezugs
	private String	ANTAUS; // Anteil Ausland
	private String	WAISENLE; // Waisenleistung

	
	/**
	 * parametrisierender Konstruktor
	 */
	DBZK(final String DBZK_DATENBAUSTEIN, final String ED, final String VSNR, final boolean vsnr_ok) {
		this.DBZK_DATENBAUSTEIN = DBZK_DATENBAUSTEIN;
		this.ED = ED;
		this.VSNR = VSNR;
	}
	
	/**
	 * Kernpr&uuml;fung f&uuml;r DBZK-Datenbaustein
	 * 
	 * @param rueckgabe nimmt die gefundenen Fehler auf
	 */
	void pruefe(RueckgabeZMVImpl rueckgabe) {
		
		// The length is checked before splitting because every substring offset assumes the full
		// block; on a mismatch no field is set and no other rule runs.
		if(DBZK_DATENBAUSTEIN.length() != Constants.LAENGE_DBZK) {
			rueckgabe.addMeldung("DBFEDBZK910 Länge DBZK falsch, Abbruch                                      ");
			return;
		}
		
		splitDBZK_Datenbaustein(); // splitt die DBZK in seine Felder auf.
		
		// A wrong KE is only reported; the remaining checks still run on the split fields.
		if (!KE.equals("DBZK")) {
			rueckgabe.addMeldung("DBFEDBZK001 KE ungleich DBZK                                                ");
		}
		
		// Only a value other than N or J clears kennzst_ok; rule 012 below can still fail while
		// the flag stays true.
		if (!KENNZST.equals("N") && !KENNZST.equals("J")) {
			rueckgabe.addMeldung("DBFEDBZK010 KENNZST ungleich N oder J                                       ");
			kennzst_ok = false;
		}
		
		// Example: with GD "4" and KENNZST "J", 012 is added here, and the GD check below also
		// adds 020 and clears gd_ok, so getGd returns "?".
		if ((GD.equals("4") || Feldpruefung.istGrundstellungNummerisch(VSNR)) && !KENNZST.equals("N")) {
			rueckgabe.addMeldung("DBFEDBZK012 KENNZST ungleich N                                              ");
		}
		
		if (!GD.equals("1") && !GD.equals("2") && !GD.equals("3") && !GD.equals("5") ) {
			gd_ok = false;
			rueckgabe.addMeldung("DBFEDBZK020 GD ungleich 1 bis 3 oder 5                        ");
		}
		
		if (!KENNZBEIH.equals("N") && !KENNZBEIH.equals("J") && !KENNZBEIH.equals("U")) {
			rueckgabe.addMeldung("DBFEDBZK030 KENNZBEIH ungleich N, J oder U                                  ");
		}
		
		// A non-numeric VBBG clears vbbg_ok and skips all logical VBBG rules.
		if (!Feldpruefung.istNumerisch(VBBG)) {
			vbbg_ok = false;
			rueckgabe.addMeldung("DBFEDBZK035 VBBG nicht numerisch                                            ");
		} else {
			if (GD.equals("1") || GD.equals("5")) {
				if (!Feldpruefung.istDatum(VBBG)) {
					rueckgabe.addMeldung("DBFEDBZK037 VBBG bei Grund der Meldung 1, 4 oder 5 logisch falsch           ");
				}
			}
			// For GD 1 or 5, VBBG must pass istDatum. For GD 2 or 3, a VBBG in Grundstellung is
			// accepted, and only a filled value must pass istDatum.
			if ((GD.equals("2") || GD.equals("3")) && !Feldpruefung.istGrundstellungNummerisch(VBBG)) {
				if (!Feldpruefung.istDatum(VBBG)) {
					rueckgabe.addMeldung("DBFEDBZK037 VBBG bei Grund der Meldung 1, 4 oder 5 logisch falsch           ");
				}
			}
			// VBBG darf hoechstens drei Monate nach dem Erstellungsdatum liegen
			if((GD.equals("1") || GD.equals("2") || GD.equals("3"))
					&& !ED.equals("?")
					&& !VBBG.equals("00000000")
					&& !Feldpruefung.istDatumKleinerGleichErstellungsdatum_Plus_3Monate(VBBG,ED.substring(0, 8))) {
				// Reached only for GD 1 to 3, an ED other than "?" and a VBBG other than
				// "00000000"; ED is cut to its first 8 characters before the comparison.
				rueckgabe.addMeldung("DBFEDBZK038 VBBG mehr als drei Monate nach Erstellungsdatum                 ");
			}
		}
		
		// A non-numeric VBEN clears vben_ok and skips all logical VBEN rules.
		if (!Feldpruefung.istNumerisch(VBEN)) {
			vben_ok = false;
			rueckgabe.addMeldung("DBFEDBZK045 VBEN nicht numerisch                                            ");
		} else {
			// GD 3 needs a filled VBEN that passes istDatum. GD 4 needs istDatum. GD 1 or 2
			// accepts either Grundstellung or a date.
			if (GD.equals("3")) {
				if (Feldpruefung.istGrundstellungNummerisch(VBEN) || !Feldpruefung.istDatum(VBEN)) {
					rueckgabe.addMeldung("DBFEDBZK047 VBEN logisch falsch                                             ");
				}
			}
			if (GD.equals("4")) {
				if (!Feldpruefung.istDatum(VBEN)) {
					rueckgabe.addMeldung("DBFEDBZK047 VBEN logisch falsch                                             ");
				}
			}
			if (GD.equals("1") || GD.equals("2")) {
				if (!Feldpruefung.istGrundstellungNummerisch(VBEN) && !Feldpruefung.istDatum(VBEN)) {
					rueckgabe.addMeldung("DBFEDBZK047 VBEN logisch falsch                                             ");
				}
			}
			
			// nur der Fall pruefen, dass VBEN < VBBG
			if (Feldpruefung.istDatum(VBEN) && Feldpruefung.istDatum(VBBG) && Feldpruefung.istDatum1KleinerDatum2(VBEN,VBBG)) {
				rueckgabe.addMeldung("DBFEDBZK048 VBEN kleiner Beginn Versorgungsbezug                            ");
			}
			
			// This overlaps the rules above: for GD 1 or 2, a VBEN that passes istDatum avoids 047
			// but still gets 049 here. GD 5 also demands Grundstellung.
			if (GD.equals("1") || GD.equals("2") || GD.equals("5")) {
				if (!Feldpruefung.istGrundstellungNummerisch(VBEN)) {
					rueckgabe.addMeldung("DBFEDBZK049 VBEN bei Grund der Meldung 1, 2 oder 5 logisch falsch           ");
				}
			}
		}
		
		// A non-numeric VBAEN clears vbaen_ok and skips its logical rules.
		if (!Feldpruefung.istNumerisch(VBAEN)) {
			vbaen_ok = false;
			rueckgabe.addMeldung("DBFEDBZK065 VBAEN nicht numerisch                                           ");
		} else {
			if (!Feldpruefung.istDatumOderGrundstellung(VBAEN)) {
				rueckgabe.addMeldung("DBFEDBZK067 VBAEN logisch falsch                                            ");
			}
			// VBAEN muss nach VBBG liegen
			if (Feldpruefung.istDatum(VBAEN) && Feldpruefung.istDatum(VBBG) && !Feldpruefung.istDatum1GroesserDatum2(VBAEN,VBBG)) {
				rueckgabe.addMeldung("DBFEDBZK068 VBAEN nicht größer als Beginn des Versorgungsbezugs             ");
			}
			// GD 2 needs VBAEN to pass istDatum, while GD 5 needs Grundstellung; other GD values
			// only face rules 067 and 068.
			if (GD.equals("2") && !Feldpruefung.istDatum(VBAEN)) {
				rueckgabe.addMeldung("DBFEDBZK069 VBAEN logisch falsch bei GD = 2                                 ");
			}
			if (GD.equals("5") && !Feldpruefung.istGrundstellungNummerisch(VBAEN)) {
				rueckgabe.addMeldung("DBFEDBZK060 VBAEN ungleich Grundstellung                                    ");
			}
		}
		
		// For GD 1 or 2, VBBETR must be in Grundstellung when KAPBETR is numeric and filled or
		// when VSNR is in Grundstellung. Otherwise it must be filled. A non-numeric KAPBETR counts
		// as not filled here.
		if (!Feldpruefung.istNumerisch(VBBETR)) {
			rueckgabe.addMeldung("DBFEDBZK070 VBBETR nicht numerisch                                          ");
		} else {
			if (GD.equals("1") || GD.equals("2")) {
				if ((Feldpruefung.istNumerisch(KAPBETR) && !Feldpruefung.istGrundstellungNummerisch(KAPBETR))
					||
					Feldpruefung.istGrundstellungNummerisch(VSNR))
				{
					if (!Feldpruefung.istGrundstellungNummerisch(VBBETR)) {
						rueckgabe.addMeldung("DBFEDBZK071 VBBETR falsch                                                   ");
					}
				} else {
					if (Feldpruefung.istGrundstellungNummerisch(VBBETR)) {
						rueckgabe.addMeldung("DBFEDBZK071 VBBETR falsch                                                   ");
					}
				}
			}
			// GD 3 or 5 always requires VBBETR in Grundstellung, regardless of KAPBETR.
			if (GD.equals("3") || GD.equals("5")) {
				if (!Feldpruefung.istGrundstellungNummerisch(VBBETR)) {
					rueckgabe.addMeldung("DBFEDBZK072 VBBETR falsch                                                   ");
				}
			}
		}
		
		if (!Feldpruefung.istNumerisch(KAPAUSBG)) {
			rueckgabe.addMeldung("DBFEDBZK085 KAPAUSBG nicht numerisch                                        ");
		} else {
			if (!Feldpruefung.istDatumOderGrundstellung(KAPAUSBG)) {
				rueckgabe.addMeldung("DBFEDBZK087 KAPAUSBG nicht logisch                                          ");
			}
			// A numeric, filled KAPBETR requires KAPAUSBG to be filled as well.
			if (Feldpruefung.istNumerisch(KAPBETR) && !Feldpruefung.istGrundstellungNummerisch(KAPBETR)) {
				if (Feldpruefung.istGrundstellungNummerisch(KAPAUSBG)) {
					rueckgabe.addMeldung("DBFEDBZK080 KAPAUSBG nicht gefüllt                                          ");
				}
			}
			// GD 2, 3 or 5 requires KAPAUSBG in Grundstellung. Combined with rule 080, a filled
			// KAPBETR under these GD values yields 080 or 082.
			if (GD.equals("2") || GD.equals("3") || GD.equals("5")) {
				if (!Feldpruefung.istGrundstellungNummerisch(KAPAUSBG)) {
					rueckgabe.addMeldung("DBFEDBZK082 KAPAUSBG ungleich Grundstellung                                 ");
				}
			}
		}
		
		if (!Feldpruefung.istNumerisch(KAPZRBG)) {
			rueckgabe.addMeldung("DBFEDBZK095 KAPZRBG nicht numerisch                                         ");
		} else {
			// When KAPZRBG passes istDatum while VBBETR is filled, only 094 is added, and the else
			// branch with rules 097, 090 and 092 is skipped.
			if (Feldpruefung.istDatum(KAPZRBG) && !Feldpruefung.istGrundstellungNummerisch(VBBETR)) {
				rueckgabe.addMeldung("DBFEDBZK094 KAPZRBG ungleich Grundstellung                                  ");
			} else {
				if (!Feldpruefung.istDatumOderGrundstellung(KAPZRBG)) {
					rueckgabe.addMeldung("DBFEDBZK097 KAPZRBG nicht logisch                                           ");
				}

				if (Feldpruefung.istNumerisch(KAPBETR) && !Feldpruefung.istGrundstellungNummerisch(KAPBETR)) {
					if (Feldpruefung.istGrundstellungNummerisch(KAPZRBG)) {
						rueckgabe.addMeldung("DBFEDBZK090 KAPZRBG nicht gefüllt                                           ");
					}
				}
				if (GD.equals("2") || GD.equals("3") || GD.equals("5")) {
					if (!Feldpruefung.istGrundstellungNummerisch(KAPZRBG)) {
						rueckgabe.addMeldung("DBFEDBZK092 KAPZRBG ungleich Grundstellung                                  ");
					}
				}
			}
		}
		
		if (!Feldpruefung.istNumerisch(KAPZREN)) {
			rueckgabe.addMeldung("DBFEDBZK105 KAPZREN nicht numerisch                                         ");
		} else {
			if (!Feldpruefung.istDatumOderGrundstellung(KAPZREN)) {
				rueckgabe.addMeldung("DBFEDBZK107 KAPZREN nicht logisch                                           ");
			}
			// KAPZREN must be filled whenever KAPZRBG passes istDatum.
			if (Feldpruefung.istDatum(KAPZRBG) && Feldpruefung.istGrundstellungNummerisch(KAPZREN)) {
				rueckgabe.addMeldung("DBFEDBZK100 KAPZREN nicht gefüllt                                           ");
			}
			if (GD.equals("2") || GD.equals("3") || GD.equals("5")) {
				if (!Feldpruefung.istGrundstellungNummerisch(KAPZREN)) {
					rueckgabe.addMeldung("DBFEDBZK102 KAPZREN ungleich Grundstellung                                  ");
				}
			}
		}
		
		if (!Feldpruefung.istNumerisch(KAPBETR)) {
			rueckgabe.addMeldung("DBFEDBZK110 KAPBETR nicht numerisch                                         ");
		} else {
			// When VBBETR is in Grundstellung and KAPAUSBG passes istDatum, KAPBETR must carry a
			// filled amount.
			if (Feldpruefung.istGrundstellungNummerisch(VBBETR) && Feldpruefung.istDatum(KAPAUSBG) && Feldpruefung.istGrundstellungNummerisch(KAPBETR)) {
				rueckgabe.addMeldung("DBFEDBZK112 KAPBETR falsch                                                  ");
			}

			if (GD.equals("2") || GD.equals("3") || GD.equals("5")) {
				if (!Feldpruefung.istGrundstellungNummerisch(KAPBETR)) {
					rueckgabe.addMeldung("DBFEDBZK115 KAPBETR ungleich Grundstellung                                  ");
				}
			}
		}
		
		// ARTVB
		if (! ARTVB.matches("0|5")) {
			// matches tests the whole string, so only the single characters "0" or "5" pass.
			rueckgabe.addMeldung("DBFEDBZK140 ART VB falsch                                                   ");
		}
		

		// ANTAUS
		if (!ANTAUS.equals("0") && !ANTAUS.equals("1") && !ANTAUS.equals("2")) {
			rueckgabe.addMeldung("DBFEDBZK150 ANTAUS ungleich 0 bis 2                                         ");
		} else {
			// The cross-checks run only when ANTAUS is already 0, 1 or 2 and KENNZST is "N". ARTVB
			// "5" needs 1 or 2, and ARTVB "0" needs 0. With KENNZST "J", any of the three values
			// passes.
			if (KENNZST.equals("N") && ARTVB.equals("5")) {
				if (!ANTAUS.equals("1") && !ANTAUS.equals("2")) {
					rueckgabe.addMeldung("DBFEDBZK152 ANTAUS ungleich 1 oder 2                                        ");
				}
			}
			if (KENNZST.equals("N") && ARTVB.equals("0")) {
				if (!ANTAUS.equals("0")) {
					rueckgabe.addMeldung("DBFEDBZK154 ANTAUS ungleich 0                                               ");
				}
			}
		}
		
		// WAISENLE
		if (!WAISENLE.equals("0") && !WAISENLE.equals("1") && !WAISENLE.equals("3") && !WAISENLE.equals("4")) {
			rueckgabe.addMeldung("DBFEDBZK160 WAISENLE ungleich 0, 1, 3 oder 4                                ");
		} else {
			// Only with KENNZST "N" and ARTVB "5" must WAISENLE be "0"; otherwise 0, 1, 3 and 4
			// all pass.
			if (KENNZST.equals("N") && ARTVB.equals("5")) {
				if (!WAISENLE.equals("0")) {
					rueckgabe.addMeldung("DBFEDBZK162 WAISENLE ungleich 0                                             ");
				}
			}
		}

	}

	/**
	 * @return KENNZST falls die Pr&uuml;fung erfolgreich war, sonst wird das Fragezeichen zur&uuml;ckgegeben
	 */
	String getKennzst() {
		// Returns "?" only after pruefe found KENNZST not N or J; before pruefe it returns the
		// unset field.
		if (kennzst_ok) {
			return KENNZST;
		} else {
			return "?";
		}
	}
	
	/**
	 * @return VBBG falls die Pr&uuml;fung erfolgreich war, sonst wird das Fragezeichen zur&uuml;ckgegeben
	 */
	String getVbbg() {
		if (vbbg_ok) {
			return VBBG;
		} else {
			return "?";
		}
	}
	
	/**
	 * @return VBEN falls die Pr&uuml;fung erfolgreich war, sonst wird das Fragezeichen zur&uuml;ckgegeben
	 */
	String getVben() {
		if (vben_ok) {
			return VBEN;
		} else {
			return "?";
		}
	}
	
	/**
	 * @return VBAEN falls die Pr&uuml;fung erfolgreich war, sonst wird das Fragezeichen zur&uuml;ckgegeben
	 */
	String getVbaen() {
		if (vbaen_ok) {
			return VBAEN;
		} else {
			return "?";
		}
	}
	
	/**
	 * @return GD falls die Pr&uuml;fung erfolgreich war, sonst wird das Fragezeichen zur&uuml;ckgegeben
	 */
	String getGd() {
		if (gd_ok) {
			return GD;
		} else {
			return "?";
		}
	}
	
	/**
	 * private!<br>
	 * zum Splitten des Datenbausteins DBZK
	 */
	private void splitDBZK_Datenbaustein() {
		// Offsets follow the block layout: one-character flags, 8-character date and amount
		// fields, and a 12-character KAPBETR at 63 to 75.
		KE = DBZK_DATENBAUSTEIN.substring(0, 4); // KE
		KENNZST = DBZK_DATENBAUSTEIN.substring(4, 5); // KENNZST
		GD = DBZK_DATENBAUSTEIN.substring(5, 6); // GD
		KENNZBEIH = DBZK_DATENBAUSTEIN.substring(6, 7); // KENNZBEIH
		VBBG = DBZK_DATENBAUSTEIN.substring(7, 15); // VBBG
		VBEN = DBZK_DATENBAUSTEIN.substring(15, 23); // VBEN
		VBAEN = DBZK_DATENBAUSTEIN.substring(23, 31); // VBAEN
		VBBETR = DBZK_DATENBAUSTEIN.substring(31, 39); // VBBETR
		KAPAUSBG = DBZK_DATENBAUSTEIN.substring(39, 47); // KAPAUSBG
		KAPZRBG = DBZK_DATENBAUSTEIN.substring(47, 55); // KAPZRBG
		KAPZREN = DBZK_DATENBAUSTEIN.substring(55, 63); // KAPZREN
		KAPBETR = DBZK_DATENBAUSTEIN.substring(63, 75); // KAPBETR
		BEITRKV = DBZK_DATENBAUSTEIN.substring(75, 83); // BEITRKV
		BEITRPV = DBZK_DATENBAUSTEIN.substring(83, 91); // BEITRPV
		ARTVB = DBZK_DATENBAUSTEIN.substring(91, 92); // ARTVB
		ANTAUS = DBZK_DATENBAUSTEIN.substring(92, 93); // ANTAUS
		WAISENLE = DBZK_DATENBAUSTEIN.substring(93, 94); // WAISENLE
	}
	
	/**
	 * @return DBZK-Datenbaustein als String-Darstellung
	 */
	String dbzkToString() {
		// Joins the raw split fields in block order, with a pipe before, between and after them;
		// it shows the fields without the "?" replacement used by the getters.
		return  "|" + 
				KE + "|" +  
				KENNZST + "|" + 
				GD + "|" +
				KENNZBEIH + "|" +
				VBBG + "|" +
				VBEN + "|" +
				VBAEN + "|" +
				VBBETR + "|" +
				KAPAUSBG + "|" +
				KAPZRBG + "|" +
				KAPZREN + "|" +
				KAPBETR + "|" +
				BEITRKV + "|" +
				BEITRPV + "|" +
				ARTVB + "|" +
				ANTAUS + "|" +
				WAISENLE + "|";
	}
} // end of class DBZK

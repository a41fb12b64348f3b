/*
 * Validates a fixed-width DBKZ data block of exactly 68 characters. pruefe rejects any other
 * length, cuts the block into fields at fixed offsets and runs the field rules in order. It adds
 * one coded message to the RueckgabeZMVImpl for each broken rule instead of stopping at the first
 * one. Most rules depend on GD and KENNZABF, so a bad value there can cause follow-up messages in
 * the date, KENNZMFB, VBMAX and KENNZAEN checks. pruefe records pass/fail flags for KENNZST, GD
 * and the three dates, and the getters read those flags, so they give meaningful results only
 * after pruefe.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;
import de.branetor.kd0020jc.common.constants.Constants;

/**
 * Diese Klasse dient der Überprüfung des Datenbausteins DBKZ in Bezug auf
 * sachlich und logisch richtige Belegung.
 */
final class DBKZ {
	// Instanzvariablen: zu prüfender Datenbaustein und BBNR-KK zum Vergleich
	private String datenbaustein;
	/**
	 * BBNR-KK taken from the DSVZ. The value "?" turns off the comparison with BBNRKKN; any other
	 * value must differ from BBNRKKN or DBFEDBKZ130 is reported. It must be non-null because
	 * equals is called on it unconditionally.
	 */
	private String bbnrkk;
		
	// um festzustellen welcher Inhalt nicht OK ist
	private boolean kennzst_ok;
	/**
	 * Set true at the start of the ABFBG check and cleared only by the date or zero-fill test. A
	 * non-numeric ABFBG reports DBFEDBKZ052 but leaves the flag true, so getAbfbg still returns
	 * the raw value.
	 */
	private boolean abfbg_ok;
	/**
	 * Same rule as abfbg_ok, applied to ABFEN: only the date or zero-fill test clears it, not the
	 * numeric test.
	 */
	private boolean abfen_ok;
	/**
	 * Same rule as abfbg_ok, applied to ABFAEN.
	 */
	private boolean abfaen_ok;
	/**
	 * Starts true, while the other flags are set by pruefe just before their check. A GD outside
	 * 1, 2, 3 and 5 to 9, for example "4" or a blank, clears it so getGd returns "?".
	 */
	private boolean gd_ok = true;

	// Felder des Datenbausteins
	private String ke;
	/**
	 * All field values are assigned only by splitDBKZ_Datenbaustein and stay null when pruefe
	 * aborts on the length check.
	 */
	private String kennzst;
	private String gd;
	/**
	 * "0" is the zero value (Grundstellung); 1 to 4 are the only other accepted values.
	 */
	private String kennzabf;
	private String abfbg;
	private String abfen;
	private String abfaen;
	private String reserve0;
	private String kennzmfb;
	/**
	 * Seven characters, which must be numeric and, for GD 3 and 5 to 9, zero-filled.
	 */
	private String vbmax;
	private String reserve;
	private String kennzaen;
	private String bbnrkkn;
	private String kennzfb;
	private String hoehefb;

	/**
	 * Konstruktor
	 * 
	 * @param datenbaustein
	 * 				String enthält den zu prüfenden Datenbaustein
	 * @param bbnrkk
	 * 				String enthält die BBNR-KK aus dem DSVZ; bei "?" entfällt
	 * 				der Vergleich mit BBNRKKN
	 */
	DBKZ(final String datenbaustein, final String bbnrkk) {
		this.datenbaustein = datenbaustein;
		this.bbnrkk        = bbnrkk;
	}

	/**
	 * Methode führt die einzelnen Prüfungen des Datenbausteins aus.
	 * 
	 * @param rueckgabe
	 * 				nimmt die Fehlermeldungen auf
	 */
	void pruefe(final RueckgabeZMVImpl rueckgabe) {
		// Prüfung Kennzeichen DBKZ
		// =============================
		// 1. die Länge des Datenabschnitts ist falsch --> Abbruch
		// ---------------------------------------------------------
		if (this.datenbaustein.length() != Constants.LAENGE_DBKZ) {	// Fehlercode
			// Checked before splitting because the fixed offsets reach position 68, and a shorter
			// block would make substring throw StringIndexOutOfBoundsException. A longer block is
			// rejected as well. After this return no field is set and every flag keeps its initial
			// value.
			rueckgabe.addMeldung("DBFEDBKZ910 L\u00e4nge DBKZ falsch, Abbruch                                      ");
			return;
		}
		// Variablen der aktuellen Klasse mit den Inhalten des Datenbausteins belegen
		splitDBKZ_Datenbaustein();
		
		// --------------------------------------------------------------------------------
		// 2. wenn das Kennzeichen ungleich DBKZ
		//------------------------------------------------------------
		if (!this.ke.equals("DBKZ")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ001 KE ungleich DBKZ                                                ");
		}
		
		// ---------------------------------------------------------------------------------
		// 3. Kennzeichen KENNZST
		// ================
		// wenn KENNZST ungleich N oder J 
		// -------------------------------------------------------------------
		kennzst_ok = true;
		// The comparison is exact and case-sensitive, so "j" or a blank fails here and clears
		// kennzst_ok, making getKennzst return "?".
		if (!this.kennzst.equals("J") && !this.kennzst.equals("N")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ010 KENNZST ungleich N oder J                                       ");
			kennzst_ok = false;
		}
		
		// ---------------------------------------------------------------------------------
		// 4. Kennzeichen GD
		// ================
		// wenn GD ungleich 1,2,3,5,6,7,8,9
		// ---------------------------------------------------------------------------
		if (!this.gd.equals("1") && !this.gd.equals("2") && !this.gd.equals("3") &&
			!this.gd.equals("5") && !this.gd.equals("6") && !this.gd.equals("7") && 
				!this.gd.equals("8") && !this.gd.equals("9")) {
			// Fehlercode
			gd_ok = false;
			// A failing GD only clears gd_ok. The later checks still compare the raw GD, so an
			// invalid GD matches none of their groups and takes their default branches.
			rueckgabe.addMeldung("DBFEDBKZ030 GD ungleich 1, 2, 3, 5, 6, 7, 8 oder 9                          ");
		}
		
		// ---------------------------------------------------------------------------------
		// 5.  Kennzeichen KENNZABF
		// =======================
		// Prüfung des Kennzeichen KENNZABF
		// -------------------------------------------------------------------------
		if (!this.kennzabf.equals("0") && !this.kennzabf.equals("1") && !this.kennzabf.equals("2") &&
				!this.kennzabf.equals("3") && !this.kennzabf.equals("4")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ040 KENNZABF ungleich 1, 2, 3, 4 oder Grundstellung                 ");
		} else  {
			// GD = 3 und 6 bis 9 --> KENNZABF kann nur Grundstellung sein
			if ((this.gd.equals("3") || this.gd.equals("6") || this.gd.equals("7") ||
					this.gd.equals("8") || this.gd.equals("9")) && !this.kennzabf.equals("0")) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ042 KENNZABF ungleich Grundstellung bei Angabe von GD 3, 6 bis 9    ");
			}
			// GD = 1, 2 oder 5 --> KENNZABF muss 1 bis 4 sein
			if (this.gd.equals("1") || this.gd.equals("2") || this.gd.equals("5")) {
				// Example: GD 2 with KENNZABF 0 passes the basic 0 to 4 test but fails here with
				// DBFEDBKZ045, while GD 3 with KENNZABF 2 gives DBFEDBKZ042 above. An invalid GD
				// such as 4 meets neither group, so only the basic test applies.
				if (!this.kennzabf.equals("1") && !this.kennzabf.equals("2") &&
						!this.kennzabf.equals("3") && !this.kennzabf.equals("4")) {
					// Fehlercode
					rueckgabe.addMeldung("DBFEDBKZ045 KENNZABF ungleich 1 - 4 bei Angabe von GD 1, 2 oder 5           ");
				}
			}
		}
		
		// ---------------------------------------------------------------------------------
		// 6. Kennzeichen ABFBG
		// ===================
		// Prüfung auf numerisch
		// bei GD 1 oder 5 und KENNZABF 1 bis 4 muss ABFBG ein Datum sein,
		// sonst Grundstellung
		// ---------------------------------------------------------------------------
		abfbg_ok = true;
		// The numeric test comes first, and only a numeric value reaches the date-or-zero-fill
		// decision. One field therefore never gets both 052 and 050.
		if (!Feldpruefung.istNumerisch(this.abfbg)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ052 ABFBG nicht numerisch                                           ");
		// wenn abfbg ein Datum sein muss
		} else if ((this.gd.equals("1") || this.gd.equals("5")) &&
				(this.kennzabf.equals("1") || this.kennzabf.equals("2") 
				|| this.kennzabf.equals("3") || this.kennzabf.equals("4"))) {
			// A date is required only for GD 1 or 5 together with KENNZABF 1 to 4. GD 2 with
			// KENNZABF 1 falls to the else branch, and there ABFBG must be zero-filled.
			if (!Feldpruefung.istDatum(this.abfbg)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ050 ABFBG logisch falsch                                            ");
				abfbg_ok = false;
			} 
		// Grundstellung muss in allen anderen Fällen erfolgen
		} else {
			// wenn abfbg ungleich Grundstellung
			if (!Feldpruefung.istGrundstellungNummerisch(this.abfbg)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ050 ABFBG logisch falsch                                            ");
				abfbg_ok = false;
			}
		}

		// ---------------------------------------------------------------------------------
		// 7. Kennzeichen ABFEN
		// ===================
		// Prüfung auf numerisch
		// bei GD 6 bis 9 muss ABFEN ein Datum sein, sonst Grundstellung
		// ---------------------------------------------------------------------------
		abfen_ok = true;
		// Same three-way pattern as ABFBG, but the date requirement depends on GD alone: GD 6 to 9
		// require a date, and the KENNZABF check forces those GDs to KENNZABF 0.
		if (!Feldpruefung.istNumerisch(this.abfen)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ055 ABFEN nicht numerisch                                           ");
		// wenn abfen ein Datum sein muss
		} else if (this.gd.equals("6") || this.gd.equals("7") || this.gd.equals("8") || this.gd.equals("9")) {
			if (!Feldpruefung.istDatum(this.abfen)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ060 ABFEN logisch oder sachlich falsch                              ");
				abfen_ok = false;
			} 
		// Grundstellung muss in allen anderen Fällen erfolgen
		} else {
			// wenn abfen ungleich Grundstellung
			if (!Feldpruefung.istGrundstellungNummerisch(this.abfen)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ060 ABFEN logisch oder sachlich falsch                              ");
				abfen_ok = false;
			}
		}
		
		// ---------------------------------------------------------------------------------
		// 8. Kennzeichen ABFAEN
		// ====================
		// Prüfung auf numerisch
		// bei GD 2 muss ABFAEN ein Datum sein, sonst Grundstellung
		// ---------------------------------------------------------------------------
		abfaen_ok = true;
		// ABFAEN needs a date only for GD 2. Every other GD, including an invalid one, requires
		// zero fill. Example: GD 1 with ABFAEN 20120315 gives DBFEDBKZ065.
		if (!Feldpruefung.istNumerisch(this.abfaen)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ062 ABFAEN nicht numerisch                                          ");
		// wenn abfaen ein Datum sein muss
		// wenn GD=2
		// Datumstest 
		} else if (this.gd.equals("2")) {
			if (!Feldpruefung.istDatum(this.abfaen)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ065 ABFAEN logisch oder sachlich falsch                             ");
				abfaen_ok = false;
			}
		// Grundstellung muss in allen anderen Fällen erfolgen
		// wenn abfaen ungleich Grundstellung
		} else if (!Feldpruefung.istGrundstellungNummerisch(this.abfaen)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ065 ABFAEN logisch oder sachlich falsch                             ");
			abfaen_ok = false;
		}

		// ---------------------------------------------------------------------------------
		// 9. Kennzeichen KENNZMFB
		// ==================
		// Prüfung auf numerisch
		// ---------------------
		// bei KENNZABF 2 bis 4 muss KENNZMFB 1, 2 oder 3 sein, sonst 0
		if (!Feldpruefung.istNumerisch(this.kennzmfb)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ080 KENNZMFB nicht numerisch                                        ");
		} else if (this.kennzabf.equals("2") || this.kennzabf.equals("3") || this.kennzabf.equals("4")) {
			// KENNZMFB must be 1 to 3 when KENNZABF is 2, 3 or 4, and "0" otherwise, including
			// KENNZABF 1, 0 or an invalid value. Both failures share the code DBFEDBKZ085.
			if (!this.kennzmfb.equals("1") && !this.kennzmfb.equals("2") && !this.kennzmfb.equals("3")) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ085 KENNZMFB ungleich 1, 2 oder 3                                   ");
			}
		} else if (!this.kennzmfb.equals("0")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ085 KENNZMFB ungleich 1, 2 oder 3                                   ");
		}

		// ---------------------------------------------------------------------------------
		// 10. Kennzeichen VBMAX
		// ====================
		// Prüfung auf numerisch
		// ---------------------
		// bei GD = 3, 5, 6, 7, 8 oder 9 muss VBMAX Grundstellung sein
		if (!Feldpruefung.istNumerisch(this.vbmax)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ090 VBMAX nicht numerisch                                           ");
		} else if (this.gd.equals("3") || this.gd.equals("5") || this.gd.equals("6") ||
				this.gd.equals("7") || this.gd.equals("8") || this.gd.equals("9")) {
			// A numeric VBMAX is not checked further for GD 1, GD 2 or an invalid GD. GD 3 and 5
			// to 9 require zero fill.
			if (!Feldpruefung.istGrundstellungNummerisch(this.vbmax)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ095 VBMAX muss bei GD 3 und 5 bis 9 mit Grundstellung belegt sein.  ");
			}
		}

		// ---------------------------------------------------------------------------------
		// 11. Kennzeichen RESERVE
		// ====================
		// liegt keines der Daten ABFBG, ABFEN, ABFAEN vor dem 20120101, dann nur Leerzeichen,
		// sonst J, N oder Leerzeichen
		if (!Feldpruefung.istDatum1KleinerDatum2(this.abfbg, "20120101") &&
				!Feldpruefung.istDatum1KleinerDatum2(this.abfen, "20120101") &&
				!Feldpruefung.istDatum1KleinerDatum2(this.abfaen, "20120101")) {
			// Reached when none of ABFBG, ABFEN and ABFAEN counts as earlier than 20120101 by
			// Feldpruefung; then only a blank is accepted. Example: if all three dates are in 2012
			// or later, RESERVE "J" gives DBFEDBKZ103.
			if (!this.reserve.equals(" ")) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ103 RESERVE ungleich Leerzeichen                                    ");
			}
		} else if (!this.reserve.equals(" ")) {
			// At least one date is earlier than 20120101, for example ABFBG 20111231. J, N or
			// blank are then accepted, and any other character reuses code 103.
			if (!this.reserve.equals("J") && !this.reserve.equals("N")) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ103 RESERVE ungleich Leerzeichen                                    ");
			}
		}

		// ---------------------------------------------------------------------------------
		// 12. Kennzeichen KENNZAEN
		// =====================
		// zulässig sind J, N oder Leerzeichen;
		// bei GD 1 oder 2 nur J oder N, sonst nur Leerzeichen
		if (!this.kennzaen.equals("J") && !this.kennzaen.equals("N") && !this.kennzaen.equals(" ")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ110 KENNZAEN ungleich J, N und Grundstellung                        ");
		} else {
			// The character is already known to be J, N or blank, so GD now decides: GD 1 or 2
			// need J or N, and every other GD, including an invalid one, needs a blank.
			if (this.gd.equals("1")|| this.gd.equals("2")) {
				if (!this.kennzaen.equals("J") && !this.kennzaen.equals("N")) {
					// Fehlercode
					rueckgabe.addMeldung("DBFEDBKZ115 KENNZAEN unzul\u00e4ssig                                             ");
				}
			} else {
				if (!kennzaen.equals(" ")) {
					// Fehlercode
					rueckgabe.addMeldung("DBFEDBKZ115 KENNZAEN unzul\u00e4ssig                                             ");
				}
			}

			// bei GD 1 oder 2 und ABFBG oder ABFAEN ab dem 20120101 ist nur J zulässig
			if ((this.gd.equals("1")|| this.gd.equals("2")) &&
					(Feldpruefung.istDatum1GroesserGleichDatum2(this.abfbg, "20120101") ||
					Feldpruefung.istDatum1GroesserGleichDatum2(this.abfaen, "20120101"))) {
				// This rule is added on top of the previous one. For GD 1 or 2, an ABFBG or ABFAEN
				// on or after 20120101 allows only J. Example: GD 1, ABFBG 20120301 and KENNZAEN N
				// give DBFEDBKZ117, while KENNZAEN blank gives both 115 and 117.
				if (!this.kennzaen.equals("J")) {
					// Fehlercode
					rueckgabe.addMeldung("DBFEDBKZ117 KENNZAEN unzul\u00e4ssig                                             ");
				}
			}
		}
		
		// ---------------------------------------------------------------------------------
		// 13. Kennz. BBNRKKN
		// ==============
		// Wenn GD = 6, muss BBNRKKN eine gültige Prüfziffer haben
		if (this.gd.equals("6") && (!Feldpruefung.istPruefziffer(bbnrkkn, 2))) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ120 BBNRKKN unzul\u00e4ssig                                              ");
		}
		
		// Wenn GD ungleich 6 und 
		// 		wenn BBNRKKN nicht Grundstellung und nicht Leerzeichen
		if ((this.gd.equals("1") || this.gd.equals("2") || this.gd.equals("3") || 
				this.gd.equals("5") || this.gd.equals("7") || this.gd.equals("8") || this.gd.equals("9")) && 
				!Feldpruefung.istGrundstellungNummerisch(this.bbnrkkn) && !Feldpruefung.istLeerzeichen(this.bbnrkkn)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ120 BBNRKKN unzul\u00e4ssig                                              ");
		}
		
		// 		wenn bbnrkkn identisch mit der BBNR-KK (bbnrkk)
		if (!this.bbnrkk.equals("?") && this.bbnrkkn.equals(this.bbnrkk)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ130 BBNRKKN gleich der BBNR-KK (Stelle 113-127) im DSVZ             ");
		}
		
		// -------------------------------------------
		// 14. KENNZFB
		// ===========
		// wenn KENNZFB nicht 0, 1, 2 oder 3
		if (!this.kennzfb.matches("0|1|2|3")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ140 KENNZFB unzul\u00e4ssig                                              ");
		} else if (this.kennzfb.matches("2|3") && !this.kennzabf.matches("2|3|4")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ142 KENNZFB unzul\u00e4ssig                                              ");
		}
		
		// -------------------------------------------
		// 15. HOEHEFB
		// ===========
		// wenn KENNZFB 0, 1 oder 2
		if (this.kennzfb.matches("0|1|2")) {
			// HOEHEFB muss Grundstellung sein
			if (!Feldpruefung.istGrundstellungNummerisch(this.hoehefb)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBKZ150 FB unzul\u00e4ssig                                                   ");
			}
		// bei KENNZFB = 3 darf HOEHEFB nicht Grundstellung sein
		} else if (kennzfb.equals("3") && Feldpruefung.istGrundstellungNummerisch(this.hoehefb)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBKZ152 FB unzul\u00e4ssig                                                   ");
		}
	}

	/**
	 * Methode liefert den Wert von 'kennzst' zurück
	 * @return the kennzst
	 * 				oder "?", wenn KENNZST fehlerhaft ist
	 */
	String getKennzst() {
		// Before pruefe has run, or after a length abort, kennzst_ok is still false, so the result
		// is "?".
		if (this.kennzst_ok) {
			return kennzst;
		} 
		return "?";
	}
	/**
	 * @return the abfbg
	 * 				oder "?", wenn ABFBG logisch falsch ist
	 */
	String getAbfbg() {
		// abfbg_ok is false after a failed date or zero-fill test and also after a length abort,
		// since pruefe then never sets it.
		if (this.abfbg_ok) {
			return abfbg;
		}
		return "?";
	}
	/**
	 * @return the abfen
	 * 				oder "?", wenn ABFEN logisch falsch ist
	 */
	String getAbfen() {
		// Same rule as getAbfbg, based on abfen_ok.
		if (this.abfen_ok) {
			return abfen;
		}
		return "?";		
	}
	/**
	 * @return the abfaen
	 * 				oder "?", wenn ABFAEN logisch falsch ist
	 */
	String getAbfaen() {
		// Same rule as getAbfbg, based on abfaen_ok.
		if (this.abfaen_ok) {
			return abfaen;
		}
		return "?";		
	}

	/**
	 * Hilfsmethode der einzelne Bereiche aus dem Datenbaustein extrahiert.
	 */
	private void splitDBKZ_Datenbaustein() {
		// The offsets are zero-based begin/end pairs that cover all 68 characters without gaps, so
		// each width is end minus begin; ABFBG at 7 to 15, for example, is 8 characters. Changing
		// one width shifts every following offset and the length 68 checked in pruefe.
		ke        = this.datenbaustein.substring( 0,  4);		
		kennzst   = this.datenbaustein.substring( 4,  5);		
		gd        = this.datenbaustein.substring( 5,  6);		
		kennzabf  = this.datenbaustein.substring( 6,  7);		
		// ABFBG, ABFEN and ABFAEN are 8 characters each and are compared with "20120101" in the
		// RESERVE and KENNZAEN checks.
		abfbg     = this.datenbaustein.substring( 7, 15);		
		abfen     = this.datenbaustein.substring(15, 23);		
		abfaen    = this.datenbaustein.substring(23, 31);
		reserve0  = this.datenbaustein.substring(31, 35);		
		kennzmfb  = this.datenbaustein.substring(35, 36);		
		vbmax     = this.datenbaustein.substring(36, 43);		
		reserve   = this.datenbaustein.substring(43, 44);		
		kennzaen  = this.datenbaustein.substring(44, 45);		
		// Fifteen characters. For GD 6 it must pass Feldpruefung.istPruefziffer with 2. For GD 1
		// to 3, 5 and 7 to 9 it must be zero-filled or blank, and for an invalid GD neither rule
		// applies. Independently of GD, it must differ from bbnrkk unless bbnrkk is "?", and that
		// comparison uses all 15 characters.
		bbnrkkn   = this.datenbaustein.substring(45, 60);		
		// KENNZFB must match 0 to 3 as a whole-string regex. Values 2 and 3 also require KENNZABF
		// 2 to 4; for example, KENNZFB 3 with KENNZABF 1 gives DBFEDBKZ142.
		kennzfb   = this.datenbaustein.substring(60, 61);	
		// Seven characters. KENNZFB 0 to 2 require zero fill, KENNZFB 3 forbids zero fill, and an
		// invalid KENNZFB leaves HOEHEFB unchecked.
		hoehefb   = this.datenbaustein.substring(61, 68);
	}

	/**
	 * Methode liefert den Wert von 'gd' zurück
	 * @return the gd
	 * 			oder "?", wenn GD unzulässig ist
	 */
	String getGd() {
		// Unlike the other getters, this reads a flag that starts true.
		if (gd_ok) {
			return gd;
		} 
		return "?";
	}
	
	/**
	 * Methode liefert einen String zurück, der den Inhalt des DBKZ in
	 * einzelne Felder zerlegt. Jedes Feld ist durch ein Trennzeichen
	 * getrennt.
	 * 
	 * @return String der den Inhalt des DBKZ mit Trennzeichen enthält.
	 */
	String dbkzToString() {
		// Puts a pipe before and after each of the 15 fields, including reserve0, which no check
		// reads. Called before a successful split, string concatenation prints null for every
		// field.
		return "|" + ke + "|" + kennzst + "|" + gd + "|" + kennzabf + 
				"|" + abfbg + "|" + abfen + "|" + abfaen + "|" + 
				reserve0 + "|" + kennzmfb + "|" + vbmax + "|" + 
				reserve + "|" + kennzaen + "|" + bbnrkkn + "|" +
				kennzfb + "|" + hoehefb + "|";		
	}
}

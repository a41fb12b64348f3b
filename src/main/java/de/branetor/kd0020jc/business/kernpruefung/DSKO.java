/*
 * Validates one fixed-width DSKO record of 415 characters and adds a message to the passed result
 * object for each rule it breaks. The constructor stores the record and the VFMM taken from the
 * header record. pruefe checks the length, splits the record into fields, then checks VFMM, VERNR,
 * ED, FEKZ and FEAN, the mandatory name, address and contact fields, the e-mail field and the
 * reserve. Apart from the early return on a wrong length, the rules do not stop one another, so a
 * single record can produce many messages.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;

/**
 * Hilfsklasse zur Kernpr&uuml;fung des Datensatzes DSKO
 */
final class DSKO {
	/**
	 * Raw record; the split offsets assume exactly 415 characters.
	 */
	private String DSKO_DATENSATZ;
	/**
	 * Sender code cut from the header record; only "AGDAZ" is accepted for DSKO.
	 */
	private String VFMM;
		
	private String KE; // KE
	private String VF; // VF
	private String BBNRAB; // BBNR des Absenders
	private String BBNRER; // BBNR des Empfängers
	private String BBNREP; // BBNR des Erstellers
	private String VERNR; // VERNR
	private String ED;                    // Erstellungsdatum und -uhrzeit
	private String PROD_ID;               // PROD_ID
	private String MOD_ID;                // MOD_ID
	private String NAME1;                 // Name
	private String NAME2;
	private String NAME3;
	private String FEKZ;                  // Fehlerkennzeichen
	private String FEAN;                  // Fehleranzahl
	private String PLZ;                   // PLZ
	private String ORT;                   // Ort
	private String STR;                   // Straße
	private String NR;                    // Hausnr.
	private String ANR_AP;                // Anrede AP
	private String NAME_AP;               // Name AP
	private String TEL_AP;                // Tel-Vorwahl/-Nr
	private String FAX_AP;                // Fax-Vorwahl/-Nr
	private String EMAIL_AP;              // E-Mail-AP
	private String RESERVE;               // Reserve

	/**
	 * parametrisierender Konstruktor<br>
	 * wird in {@code KernpruefungZMVImpl.java} aufgerufen!
	 */
	DSKO(final String DSKO_DATENSATZ, final String VFMM) {
		this.DSKO_DATENSATZ = DSKO_DATENSATZ;
		this.VFMM = VFMM;
	}

	/**
	 * Kernpr&uuml;fung von Satzart DSKO<br>
	 * wird in {@code KernpruefungZMVImpl.java} aufgerufen!
	 * 
	 * @param rueckgabe nimmt die gefundenen Fehler auf
	 */
	void pruefe(RueckgabeZMVImpl rueckgabe) {
		
		// Satzlänge = 415
		if (DSKO_DATENSATZ.length() != 415) {
			// On a wrong length no field is split and no further rule runs, so dskoToString would
			// then show null values.
			rueckgabe.addMeldung("DBFEDSKO910 Zulässig ist nur die Datensatzlänge 415.                        ");
			return;
		}
		
		splitDSKO_Datensatz(); // splitt den DSKO in seine Felder auf.
		
		if (!VFMM.equals("AGDAZ")) {
			rueckgabe.addMeldung("DBFEDSKO004 KE unzulässig für diesen Absender (VFMM im VOSZ)                ");
		}

		
		// The else-if means VERNR is compared with "04" only when it is numeric, so each bad VERNR
		// gets exactly one message.
		if (!Feldpruefung.istNumerisch(VERNR)) {
			rueckgabe.addMeldung("DBFEDSKO040 VERNR nicht numerisch                                           ");
		} else if (!VERNR.equals("04")) {
			rueckgabe.addMeldung("DBFEDSKO042 VERNR nicht zugelassen                                          ");
		}
		
		// ED is 20 characters, with the date in characters 0 to 8 and the time in 8 to 14. The
		// date is checked only when ED is numeric, and the comparison with today only when the
		// date is valid.
		if (!Feldpruefung.istNumerisch(ED)) {
			rueckgabe.addMeldung("DBFEDSKO050 ED nicht numerisch                                              ");
		} else {
			if (!Feldpruefung.istDatum(ED.substring(0,8))) {
				rueckgabe.addMeldung("DBFEDSKO052 ED logisch falsch                                               ");
			} else {
				if(!Feldpruefung.istDatumNichtGroesserHeute(ED.substring(0,8))){
					rueckgabe.addMeldung("DBFEDSKO054 ED größer Verarbeitungsdatum                                    ");
				}
			}
		}
		// The time check runs whatever the numeric result above, so a non-numeric ED can yield
		// both 050 and 056.
		if (!Feldpruefung.istUhrzeit(ED.substring(8,14))) {
			rueckgabe.addMeldung("DBFEDSKO056 ED (Uhrzeit) logisch falsch                                     ");
		}
		
		if (!Feldpruefung.istNumerisch(FEKZ)) {
			rueckgabe.addMeldung("DBFEDSKO060 FEKZ nicht numerisch                                            ");
		} else {
			if (!FEKZ.equals("0") && !FEKZ.equals("1")) {
				rueckgabe.addMeldung("DBFEDSKO062 FEKZ ungleich 0 oder 1                                          ");
			}
		}
		
		if (!Feldpruefung.istNumerisch(FEAN)) {
			rueckgabe.addMeldung("DBFEDSKO070 FEAN nicht numerisch                                            ");
		} else {
			// FEKZ "0" requires FEAN "0"; FEKZ "1" accepts any numeric FEAN. Example: FEKZ "0"
			// with FEAN "3" adds 072.
			if (FEKZ.equals("0")) {
				if (!FEAN.equals("0")) {
					rueckgabe.addMeldung("DBFEDSKO072 FEAN ungleich 0, FEKZ gleich 0                                  ");
				}
			}
		}

		// Only NAME1, PLZ, ORT, NAME_AP, TEL_AP and EMAIL_AP are mandatory here; NAME2, NAME3,
		// STR, NR and FAX_AP are split but not checked.
		if (Feldpruefung.istLeerOderNull(NAME1)) {
			rueckgabe.addMeldung("DBFEDSKO500 NAME1 ist leer                                                  ");
		}

		if (Feldpruefung.istLeerOderNull(PLZ)) {
			rueckgabe.addMeldung("DBFEDSKO530 PLZ ist leer                                                    ");
		}
		
		if (Feldpruefung.istLeerOderNull(ORT)) {
			rueckgabe.addMeldung("DBFEDSKO540 ORT ist leer                                                    ");
		}

		// An exact, case-sensitive comparison with the single characters "M" and "W".
		if (!ANR_AP.equals("M") && !ANR_AP.equals("W")) {
			rueckgabe.addMeldung("DBFEDSKO570 ANR-AP ungleich M oder W                                        ");
		}

		if (Feldpruefung.istLeerOderNull(NAME_AP)) {
			rueckgabe.addMeldung("DBFEDSKO580 NAME-AP ist leer                                                ");
		}

		if (Feldpruefung.istLeerOderNull(TEL_AP)) {
			rueckgabe.addMeldung("DBFEDSKO590 TEL-AP ist leer                                                 ");
		}

		// E-mail checks are chained: the at-sign rule runs only when the characters are allowed,
		// so at most one of 605, 610 or 612 is added.
		if (Feldpruefung.istLeerOderNull(EMAIL_AP)) {
			rueckgabe.addMeldung("DBFEDSKO605 EMAIL-AP ist leer                                               ");
		} else {
			if (!Feldpruefung.hatZulaessigeEmailZeichen(EMAIL_AP)) {
				rueckgabe.addMeldung("DBFEDSKO610 EMAIL-AP enthält unzulässige Zeichen                            ");
			} else {
				if (!Feldpruefung.hatRichtigeAtZeichen(EMAIL_AP)) {
					rueckgabe.addMeldung("DBFEDSKO612 EMAIL-AP enthält unzulässige Zeichen                            ");
				}
			}
		}

		// The reserve fails whenever istLeerOderNull rejects it.
		if (!Feldpruefung.istLeerOderNull(RESERVE)) {
			rueckgabe.addMeldung("DBFEDSKO900 RESERVE ungleich Grundstellung (Leerzeichen)                    ");
		}
	}
	
	/**
	 * private!<br>
	 * zum Splitten der Satzart DSKO
	 */
	private void splitDSKO_Datensatz() {
		// Field order in the record differs from the declaration order: BBNREP precedes VERNR, and
		// BBNRER only follows FEKZ and FEAN.
		KE = DSKO_DATENSATZ.substring(0, 4);  // KE
		VF = DSKO_DATENSATZ.substring(4, 9);  // VF
		BBNRAB = DSKO_DATENSATZ.substring(9, 24); // BBNRAB
		BBNREP = DSKO_DATENSATZ.substring(24, 39); // BBNREP
		VERNR = DSKO_DATENSATZ.substring(39, 41); // VERNR
		ED = DSKO_DATENSATZ.substring(41, 61); // ED
		FEKZ = DSKO_DATENSATZ.substring(61, 62); // FEKZ
		FEAN = DSKO_DATENSATZ.substring(62, 63); // FEAN
		BBNRER = DSKO_DATENSATZ.substring(63, 78); // BBNRER
		PROD_ID = DSKO_DATENSATZ.substring(78, 85); // PROD_ID
		MOD_ID = DSKO_DATENSATZ.substring(85, 93); // MOD_ID
		NAME1 = DSKO_DATENSATZ.substring(93, 123); // NAME1
		NAME2 = DSKO_DATENSATZ.substring(123, 153); // NAME2
		NAME3 = DSKO_DATENSATZ.substring(153, 183); // NAME3
		PLZ = DSKO_DATENSATZ.substring(183, 193); // PLZ
		ORT = DSKO_DATENSATZ.substring(193, 227); // ORT
		STR = DSKO_DATENSATZ.substring(227, 260); // STR
		NR = DSKO_DATENSATZ.substring(260, 269); // NR
		ANR_AP = DSKO_DATENSATZ.substring(269, 270); // ANR_AP
		NAME_AP = DSKO_DATENSATZ.substring(270, 300); // NAME_AP
		TEL_AP = DSKO_DATENSATZ.substring(300, 320); // TEL_AP
		FAX_AP = DSKO_DATENSATZ.substring(320, 340); // FAX_AP
		EMAIL_AP = DSKO_DATENSATZ.substring(340, 410); // EMAIL_AP
		RESERVE = DSKO_DATENSATZ.substring(410, 415); // RESERVE
	}
	
	/**
	 * @return Satzart DSKO als String-Darstellung
	 */
	String dskoToString() {
		// Joins the raw split fields in record order, with a pipe before, between and after them.
		return  "|" + 
				KE + "|" + 
				VF + "|" +
				BBNRAB + "|" + 
				BBNREP + "|" +
				VERNR + "|" +
				ED + "|" +
				FEKZ + "|" +
				FEAN + "|" +
				BBNRER + "|" +
				PROD_ID + "|" +
				MOD_ID + "|" +
				NAME1 + "|" +
				NAME2 + "|" +
				NAME3 + "|" +
				PLZ + "|" +
				ORT + "|" +
				STR + "|" +
				NR + "|" +
				ANR_AP + "|" +
				NAME_AP + "|" +
				TEL_AP + "|" +
				FAX_AP + "|" +
				EMAIL_AP + "|" +
				RESERVE + "|";
	}
} // end of DSKO

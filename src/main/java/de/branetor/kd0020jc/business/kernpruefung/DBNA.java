/*
 * Validates a fixed-width DBNA block of name data, exactly 125 characters long. pruefe rejects any
 * other length, splits the block at fixed offsets and runs character, position and table checks
 * from Feldpruefung on each name field. It adds a coded message to the RueckgabeZMVImpl for every
 * broken rule. FMNA and VONA are mandatory, and each may be given as a lone plus sign, which
 * replaces its detailed checks; VOSA, NAZU and TITEL are checked only when filled. The procedure
 * code adds one VONA rule, and several VONA checks also read FMNA.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;

/**
 * Diese Klasse dient der Überprüfung des Datenbausteins DBNA (Namensdaten)
 * in Bezug auf sachlich und logisch richtige Belegung.
 */
final class DBNA {
	// Instanzvariablen: zu prüfender Datenbaustein und Verfahrenskennzeichen
	private String datenbaustein;
	/**
	 * Procedure code; only the exact value "KVTWL" changes a rule, requiring at least two letters
	 * in VONA. It is read only when VONA is filled without a plus sign, and it must then be
	 * non-null.
	 */
	private String vfmm;
		
	// Felder des Datenbausteins
	private String ke;
	/**
	 * The name fields keep the blank padding of the fixed layout, so the Feldpruefung calls
	 * receive the padded 30- or 20-character values.
	 */
	private String fmna;
	private String vona;
	private String vosa;
	private String nazu;
	private String titel;
	private String kennzab;

	/**
	 * Konstruktor
	 * 
	 * @param datenbaustein
	 * 				DBNA enthält den zu prüfenden Datenbaustein
	 * @param vfmm
	 * 				String enthält Kennzeichen des Verfahrens 
	 */
	DBNA(final String datenbaustein, final String vfmm) {
		this.datenbaustein      = datenbaustein;
		this.vfmm               = vfmm;
	}

	/**
	 * Methode führt die einzelnen Prüfungen des Datenbausteins aus.
	 * 
	 * @param rueckgabe
	 * 				nimmt die Fehlermeldungen auf
	 */
	void pruefe(final RueckgabeZMVImpl rueckgabe) {
		// Prüfung Namensdaten im DBNA
		// =============================
		// 1. die Länge des Datenabschnitts ist falsch --> Abbruch
		// ---------------------------------------------------------
		if (this.datenbaustein.length() != 125) {	// Fehlercode
			// Checked first because splitDBNA_Datenbaustein reads up to position 125, and a
			// shorter block would make substring throw. After this return every field stays null.
			rueckgabe.addMeldung("DBFEDBNA910 L\u00e4nge DBNA falsch, Abbruch                                      ");
			return;
		}
		// Variablen der aktuellen Klasse mit den Inhalten des Datenbausteins belegen
		splitDBNA_Datenbaustein();
		
		// --------------------------------------------------------------------------------
		// 2. wenn das Kennzeichen ungleich DBNA
		//------------------------------------------------------------
		if (!this.ke.equals("DBNA")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBNA001 KE ungleich DBNA                                                ");
		}
		
		// ---------------------------------------------------------------------------------
		// 3. FMNA
		// ================
		if (Feldpruefung.istLeerOderNull(this.fmna)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBNA005 FMNA fehlt                                                      ");
		// 	alle anderen Prüfungen machen nur Sinn, wenn kein Pluszeichen angegeben wurde
		// -- Prüfung, ob an erster Stelle ein Pluszeichen steht
		} else if (Feldpruefung.hatErsteStellePluszeichen(fmna)) { 
			// -- und ob nur das Pluszeichen an 1. Stelle steht
			if (!Feldpruefung.istLeerzeichenAbStelle(fmna, 1)) {
				// Example: "+" followed by 29 blanks passes, while "+AB" gives DBFEDBNA021. No
				// other FMNA rule runs in the plus case. If VONA is a lone plus as well, the VONA
				// branch adds DBFEDBNA039.
				rueckgabe.addMeldung("DBFEDBNA021 Im FMNA + nicht auf erster Stelle und Rest nicht Leerzeichen    ");
			}
		} else {
			// -- keine zwei oder mehr aufeinanderfolgende Sonder-/Leerzeichen
			if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA010 FMNA enth\u00e4lt mehrf. aufeinanderfolgende Sonder- und Leerzeichen ");
			}
			// -- keine 3 gleichen Buchstaben am Anfang
			if (Feldpruefung.hatDreiGleicheAnfangsbuchstaben(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA011 FMNA beginnt mit mindestens 3 gleichen Buchstaben               ");
			}
			// -- kein Leerzeichen vor oder nach einem Bindestrich
			if (Feldpruefung.hatLeerzeichenVorOderNachBindestrich(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA012 FMNA enth\u00e4lt vor oder nach Bindestrichen Leerzeichen            ");
			}
			// -- nur diese Zeichen sind zulässig
			if (!Feldpruefung.hatZulaessigeZeichen(2, fmna, ' ', '-', '.', '\'', '(', ')')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA014 FMNA unzul\u00e4ssiges Zeichen                                       ");
			}
			// -- testen, ob Ziffer korrekt im FMNA
			if (!Feldpruefung.hatRichtigeZiffernFMNA(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA015 FMNA mehr als 2 Ziff./2 Ziff. nicht unmittelbar hintereinander  ");
			}
			// -- wenn Ziffer vorhanden ist, muß davor ein Leerzeichen sein
			if (!Feldpruefung.hatLeerzeichenVorZifferFMNA(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA018 FMNA enth\u00e4lt vor einer Ziffer(nfolge) kein Leerzeichen          ");
			}
			// -- Name muss mit Buchstaben ungleich ß beginnen
			if (!Feldpruefung.hatRichtigeErsteStelleFMNA(fmna)) {
				// Every rule in this branch runs independently of the others, so one badly formed
				// FMNA can produce several messages, for example both 014 and 020.
				rueckgabe.addMeldung("DBFEDBNA020 FMNA beginnt nicht mit einem Buchstaben ungleich \u00df              ");
			}
			// -- letzte Stelle prüfen (zulässige Sonderzeichen: . ) ')
			if (!Feldpruefung.hatRichtigeLetzteStelle(2, fmna, '.', ')', '\'')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA022 FMNA endet mit unzul\u00e4ssigem Zeichen                             ");
			}
		}

		// --------------------------------------------------------------------------------
		// 4. VONA = Vorname
		// ========
		if (Feldpruefung.istLeerOderNull(this.vona)) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBNA028 VONA fehlt                                                      ");
		// 	alle anderen Prüfungen machen nur Sinn, wenn kein Pluszeichen angegeben wurde
		// -- Prüfung, ob an erster Stelle ein Pluszeichen steht
		} else if (Feldpruefung.hatErsteStellePluszeichen(vona)) { 
			// -- und ob nur das Pluszeichen an 1. Stelle steht
			if (!Feldpruefung.istLeerzeichenAbStelle(vona, 1)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA037 Im VONA + nicht auf erster Stelle und Rest nicht Leerzeichen    ");
			}
			// + darf nicht in FMNA und VONA zugleich angegeben sein
			if (Feldpruefung.hatErsteStellePluszeichen(fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA039 Angabe + in beiden Feldern FMNA und VONA unzul\u00e4ssig             ");
			}
		} else {
			// -- beim Verfahren KVTWL muss der Vorname mindestens zwei Buchstaben haben
			if (this.vfmm.equals("KVTWL")) {
				// Applies only when vfmm equals "KVTWL" exactly, case included. For every other
				// procedure this check is skipped, and a one-letter VONA is not reported here.
				if (!Feldpruefung.hatMinZweiBuchstaben(vona)) {
					// Fehlercode
					rueckgabe.addMeldung("DBFEDBNA029 VONA besteht nicht aus mindestens 2 Buchstaben                  ");
				}	
			}
			// -- keine zwei oder mehr aufeinanderfolgende Sonder-/Leerzeichen
			if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(vona)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA030 VONA enth\u00e4lt mehrf. aufeinanderfolgende Sonder- und Leerzeichen ");
			}
			// -- keine 3 gleichen Buchstaben am Anfang
			if (Feldpruefung.hatDreiGleicheAnfangsbuchstaben(vona)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA031 VONA beginnt mit mindestens 3 gleichen Buchstaben               ");
			}
			// -- kein Leerzeichen vor oder nach einem Bindestrich
			if (Feldpruefung.hatLeerzeichenVorOderNachBindestrich(vona)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA032 VONA enth\u00e4lt vor oder nach Bindestrichen Leerzeichen            ");
			}
			// -- nur diese Zeichen sind zulässig: Leerzeichen, Bindestrich, Punkt und Apostroph
			if (!Feldpruefung.hatZulaessigeZeichen(1, vona, ' ', '-', '.', '\'')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA034 VONA unzul\u00e4ssiges Zeichen                                       ");
			}
			// -- keine fiktiven Vornamen
			if (Feldpruefung.hatFiktivenVONA(vona)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA035 VONA enth\u00e4lt fiktiven Vornamen                                  ");
			}
			// -- erste und letzte Stelle: Buchstabe bzw. ß
			if (!Feldpruefung.hatRichtigeErsteLetzteStelleVONA(vona)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA036 VONA enth\u00e4lt auf erster/letzter Stelle keinen Buchstaben bzw. \u00df ");
			}
			// -- Prüfung auf unzulässige Kombination von VONA und FMNA
			if (Feldpruefung.hatUnzulaessigeKombination(vona, fmna)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA038 VONA und FMNA enthalten unzul\u00e4ssige Angaben                     ");
			}
		}

		// --------------------------------------------------------------------------------
		// 5. VOSA
		// =========
		if (!Feldpruefung.istLeerOderNull(this.vosa)) {
			// -- keine zwei oder mehr aufeinanderfolgende Sonder-/Leerzeichen
			if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(vosa)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA040 VOSA enth\u00e4lt mehrf. aufeinanderfolgende Sonder- und Leerzeichen ");
			}
			// -- nur diese Zeichen sind zulässig: Leerzeichen, Apostroph und Punkt
			if (!Feldpruefung.hatZulaessigeZeichen(1, vosa, ' ', '\'', '.')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA044 VOSA unzul\u00e4ssiges Zeichen                                       ");
			}
			// -- erstes Zeichen muß ein Buchstabe sein
			if (!Feldpruefung.hatRichtigeErsteStelle(vosa)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA046 VOSA beginnt nicht mit einem Buchstaben                         ");
			}
			// -- Punkt muß immer hinter Buchstaben sein
			if (!Feldpruefung.hatRichtigesZeichenVorPunkt(1, vosa)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA048 VOSA enth\u00e4lt Punkt; davor keinen Buchstaben                     ");
			}
			// -- VOSA muß in der Tabelle (Anl. 6) stehen
			if (!Feldpruefung.hatZulaessigesVOSA(vosa)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA050 VOSA nicht in Tabelle (Anl. 6 Gem. Rundschr. DE\u00dcV)              ");
			}
		}

		// --------------------------------------------------------------------------------
		// 6. NAZU
		// ========
		if (!Feldpruefung.istLeerOderNull(this.nazu)) {
			// -- keine zwei oder mehr aufeinanderfolgende Sonder-/Leerzeichen
			if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(nazu)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA060 NAZU enth\u00e4lt mehrf. aufeinanderfolgende Sonder- und Leerzeichen ");
			}
			// -- nur diese Zeichen sind zulässig: Leerzeichen, Apostroph und Punkt
			if (!Feldpruefung.hatZulaessigeZeichen(1, nazu, ' ', '\'', '.')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA064 NAZU unzul\u00e4ssiges Zeichen                                       ");
			}
			// -- erstes Zeichen muß ein Buchstabe sein
			if (!Feldpruefung.hatRichtigeErsteStelle(nazu)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA066 NAZU beginnt nicht mit einem Buchstaben                         ");
			}
			// -- Punkt muß immer hinter Buchstaben sein
			if (!Feldpruefung.hatRichtigesZeichenVorPunkt(1, nazu)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA068 NAZU enth\u00e4lt Punkt; davor keinen Buchstaben                     ");
			}
			// -- NAZU muß in der Tabelle (Anl. 7) stehen
			if (!Feldpruefung.hatZulaessigenNAZU(nazu)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA070 NAZU nicht in Tabelle (Anl. 7 Gem. Rundschr. DE\u00dcV)              ");
			}
		}

		// --------------------------------------------------------------------------------
		// 7. TITEL
		// ========
		if (!Feldpruefung.istLeerOderNull(this.titel)) {
			// -- keine zwei oder mehr aufeinanderfolgende Sonder-/Leerzeichen
			if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(titel)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA080 TITEL enth\u00e4lt mehrf. aufeinanderfolgende Sonder- und Leerzeichen");
			}
			// -- keine 3 gleichen Buchstaben am Anfang
			if (Feldpruefung.hatDreiGleicheAnfangsbuchstaben(titel)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA081 TITEL beginnt mit mindestens 3 gleichen Buchstaben              ");
			}
			// -- kein Leerzeichen vor oder nach einem Bindestrich
			if (Feldpruefung.hatLeerzeichenVorOderNachBindestrich(titel)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA082 TITEL enth\u00e4lt vor oder nach Bindestrichen Leerzeichen           ");
			}
			// -- nur diese Zeichen sind zulässig: Leerzeichen, Punkt, Bindestrich und Klammern
			if (!Feldpruefung.hatZulaessigeZeichen(1, titel, ' ', '.', '-', '(', ')')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA084 TITEL unzul\u00e4ssiges Zeichen                                      ");
			}
			// -- erstes Zeichen muß ein Buchstabe sein
			if (!Feldpruefung.hatRichtigeErsteStelle(titel)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA086 TITEL beginnt nicht mit einem Buchstaben                        ");
			}
			// -- Punkt muß immer hinter Buchstaben sein
			if (!Feldpruefung.hatRichtigesZeichenVorPunkt(1, titel)) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA088 TITEL enth\u00e4lt Punkt; davor keinen Buchstaben                    ");
			}
			// -- auf der letzten Stelle ein Buchstabe, Punkt oder schließende Klammer
			if (!Feldpruefung.hatRichtigeLetzteStelle(1, titel, '.', ')')) {
				// Fehlercode
				rueckgabe.addMeldung("DBFEDBNA089 TITEL endet nicht mit Buchstabe, Punkt oder schlie\u00dfender Klammer");
			}
		}

		// --------------------------------------------------------------------------------
		// 8. KENNZAB
		// ==========
		// zulässig sind nur A oder Leerzeichen
		// --------------------------------------------------------------
		if(!kennzab.equals("A") && !kennzab.equals(" ")) {
			// Fehlercode
			rueckgabe.addMeldung("DBFEDBNA090 KENNZAB unzul\u00e4ssiges Zeichen                                    ");
		}
	}

	/**
	 * Hilfsmethode der einzelne Bereiche aus dem 
	 * Datenbaustein extrahiert.
	 */
	private void splitDBNA_Datenbaustein() {
		// The offsets are zero-based begin/end pairs covering all 125 characters: KE 4, FMNA 30,
		// VONA 30, VOSA 20, NAZU 20, TITEL 20 and KENNZAB 1, and 4+30+30+20+20+20+1 = 125.
		// Changing any width shifts the later offsets and the length checked in pruefe.
		ke        = this.datenbaustein.substring(  0,   4);		
		fmna      = this.datenbaustein.substring(  4,  34);		
		// The VONA checks read FMNA as well: a plus in both fields gives 039, and
		// hatUnzulaessigeKombination receives both values. This is why the whole block is split
		// before any check runs.
		vona      = this.datenbaustein.substring( 34,  64);		
		// VOSA is optional, and no rule runs when istLeerOderNull holds. Otherwise its special
		// characters are limited to blank, apostrophe and period. It must start with a letter,
		// have a letter before each period and pass hatZulaessigesVOSA.
		vosa      = this.datenbaustein.substring( 64,  84);		
		// NAZU follows the same five rules as VOSA, with codes 060 to 070 and its own table test
		// hatZulaessigenNAZU.
		nazu      = this.datenbaustein.substring( 84, 104);		
		// TITEL has no table test. Beyond the VOSA-style rules, it rejects three equal leading
		// letters and blanks next to hyphens, allows hyphens and parentheses, and must end in a
		// letter, period or closing parenthesis.
		titel     = this.datenbaustein.substring(104, 124);		
		// KENNZAB is always checked and must be exactly "A" or a blank; a lowercase "a" gives
		// DBFEDBNA090.
		kennzab   = this.datenbaustein.substring(124, 125);		
	}

	/**
	 * Methode liefert einen String zurück, der den Inhalt des DBNA in
	 * einzelne Felder zerlegt. Jedes Feld ist durch ein Trennzeichen
	 * getrennt.
	 * 
	 * @return String der den Inhalt des DBNA mit Trennzeichen enthält.
	 */
	String dbnaToString() {
		// Wraps all seven fields, including KE and the blank padding, in pipes. Before a
		// successful split, concatenation prints null for each field.
		return "|" + ke + "|" + fmna + "|" + vona + "|" + vosa + 
				"|" + nazu + "|" + titel + "|" + kennzab + "|";		
	}
}

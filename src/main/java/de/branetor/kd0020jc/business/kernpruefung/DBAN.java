/*
 * Checks a fixed-width 133-character address data block and reports each failed rule as a coded
 * message on the passed RueckgabeZMVImpl. pruefe first checks the length and, if it is wrong, adds
 * one message and stops. Otherwise it splits the string into seven fields by fixed offsets and
 * then checks the country code, postcode, place, street and house number in that order. The inland
 * flag is set by the country-code step and then selects the postcode, place and street rules, so
 * that step must run first. dbanToString shows the split fields, so it only gives field values
 * after pruefe has split a block of the right length; before that each field prints as "null".
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;

final class DBAN{

// Nachfolgende Attribute = Datenbausteintype; datenbaustein = kompletter DBAN Datenbaustein
  private String datenbaustein;
  private boolean inland;

  // alle Felder DBAN
  private String ke;          // Kennzeichen Datenbaustein (Konstante "DBAN")
  private String ldkz;        // Kazl. Landesverz. (Inland/leer, Ausland / gefülltes Feld)
  private String plz;         // Postleitzahl (PLZkurz[5N] oder PLZ[10AN])
  private String ort;         // Ort [mind. 2 Zeichen][34A]
  private String str;         // Straße [33A]
  private String nr;          // Hausnummer/Namenszusatz [9A]
  private String adrzu;       // Adresszusatz [40M]
  
  /**
   * Only stores the block. Splitting and all checks happen in pruefe, which may be called with a
   * block of any length.
   */
  DBAN(String datenbaustein) {
    this.datenbaustein = datenbaustein;
  }

  void pruefe(RueckgabeZMVImpl rueckgabe) {
    // The length test must come before the split, because the fixed substring offsets need exactly
    // 133 characters. A shorter string would make substring throw instead of producing a message.
    if (datenbaustein.length() != 133) {
      rueckgabe.addMeldung("DBFEDBAN910 Länge DBAN falsch, Abbruch"
                 + "                                      ");
      return;
    }
    // Splitte Datenbaustein in die Felder
    splitDBAN_Datenbaustein();
    
    // Like every other message here, the text carries trailing blanks inside its own literal. A
    // failed check only adds a message and never stops the remaining checks; only the length error
    // returns early.
    if (!ke.equals("DBAN")) {
      rueckgabe.addMeldung("DBFEDBAN001 KE ungleich DBAN"
                 + "                                                ");
    }
    // Prüfe ob Inland oder Ausland
    if (ldkz.equals("   ") || ldkz.equals("D  ")) {
      // Both a blank country code and "D  " count as inland. The code field is three characters,
      // so "D" needs its two trailing blanks to match.
      inland = true;
    } else {
      if (!Feldpruefung.hatAuslandLDKZ(ldkz)) {
        rueckgabe.addMeldung("DBFEDBAN012 LDKZ unzul. Angaben (ungl. Anl. 8 gem. Rundschr. DEÜV)"
                   + "          ");
        // An unknown country code is reported and then treated as inland. The block is then still
        // checked against the inland postcode and place rules rather than the foreign ones.
        inland = true;
      } else {
        inland = false;
      }
    }
    // Prüfe Landeskennzeichen
    if (!inland && (ldkz.equals("YU ") || ldkz.equals("SCG") || ldkz.equals("SUD"))) {
      // This only applies to foreign codes that passed hatAuslandLDKZ. YU, SCG and SUD are
      // accepted as codes but then rejected here with DBAN013.
      rueckgabe.addMeldung("DBFEDBAN013 LDKZ = YU oder SCG unzulässig"
                 + "                                   ");
    }
    // Prüfe Postleitzahl
    if (Feldpruefung.istLeerzeichen(plz) && inland) {
      // The blank-postcode message is only produced for inland addresses. For foreign addresses
      // the postcode goes through the character and format checks below instead.
      rueckgabe.addMeldung("DBFEDBAN018 PLZ = Leerzeichen unzulässig"
                 + "                                    ");
    }
    if (inland) {
      if (!Feldpruefung.hatInlandPLZ(plz)) {
        rueckgabe.addMeldung("DBFEDBAN020 PLZ (Inland) nur 01000 bis 99999 zulässig"
                   + "                       ");
      }
    } else {
      if (!Feldpruefung.hatZulaessigeZeichen(2, plz, ' ', '-')) {
        rueckgabe.addMeldung("DBFEDBAN022 PLZ (Ausland) unzulässige Zeichen"
                   + "                               ");
      }
      if (Feldpruefung.hatMehrfachGleicheZeichen(plz, '-')) {
        rueckgabe.addMeldung("DBFEDBAN024 PLZ enthält mehrfach aufeinanderfolgende Bindestriche"
                   + "           ");
      }
      // The country code is passed along, so whether the postcode layout is accepted depends on
      // ldkz as well as on the postcode itself.
      if (!Feldpruefung.hatAuslandsPLZFormat(plz, ldkz)) {
        rueckgabe.addMeldung("DBFEDBAN026 PLZ enthält unzulässigen Aufbau"
                   + "                                 ");
      }
    }
    // Prüfe Ort
    if (Feldpruefung.istLeerOderNull(ort)) {
      // A blank place raises only DBAN118. The else branch holding every other place check is then
      // skipped, so a blank place never produces messages 120 to 144.
      rueckgabe.addMeldung("DBFEDBAN118 ORT = Leerzeichen unzulässig"
                 + "                                    ");
    } else {
      if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(ort)) {
        rueckgabe.addMeldung("DBFEDBAN120 ORT enthält mehrf. aufeinaderfolgende Sonder- und Leerzeichen   ");
      }
      if (Feldpruefung.hatDreiGleicheAnfangsbuchstaben(ort)) {
        rueckgabe.addMeldung("DBFEDBAN121 ORT beginnt mit mindestens 3 gleichen Buchstaben"
                   + "                ");
      }
      if (!Feldpruefung.hatRichtigeErsteStelle(1, ort, null)) {
        rueckgabe.addMeldung("DBFEDBAN124 ORT erste Stelle kein Buchstabe"
                   + "                                 ");
      }
      if (!Feldpruefung.hatMinZweiBuchstaben(ort)) {
        rueckgabe.addMeldung("DBFEDBAN130 ORT besteht nicht aus mindestens 2 Buchstaben"
                   + "                   ");
      }
      if (inland) {
        // Inland and foreign places allow different special characters. The foreign list
        // additionally allows the apostrophe, and the inland branch has an extra check for the
        // character before a dot.
        if (!Feldpruefung.hatZulaessigeZeichen(1, ort, '.', ',', ' ', '-', '/', '(', ')')) {
          rueckgabe.addMeldung("DBFEDBAN126 ORT (Inland) unzulässige Zeichen"
                     + "                                ");
        }
        if (!Feldpruefung.hatRichtigesZeichenVorPunkt(1, ort)) {
          rueckgabe.addMeldung("DBFEDBAN128 ORT (Inland) enthält Punkt, davor keinen Buchstaben"
                     + "             ");
        }
        if (!Feldpruefung.hatRichtigeLetzteStelle(1, ort, ')', '.')) {
          rueckgabe.addMeldung("DBFEDBAN132 ORT (Inland) letzt.Zeichen ungl.Buchst./rechte Klammer/Punkt    ");
        }
      } else {
        if (!Feldpruefung.hatZulaessigeZeichen(2, ort, ' ', '.', '-', ',', '/', '\'', '(', ')')) {
          rueckgabe.addMeldung("DBFEDBAN140 ORT (Ausland) unzulässige Zeichen"
                     + "                               ");
        }
        if (!Feldpruefung.hatRichtigeLetzteStelle(2, ort, ')', '.')) {
          rueckgabe.addMeldung("DBFEDBAN144 ORT (Ausland) letztes Zeichen unzulässig"
                     + "                        ");
        }
      }
    }
    // Prüfe Straße
    if (!Feldpruefung.istLeerOderNull(str)) {
      // All street checks sit inside the non-blank test, so an empty street produces no message at
      // all.
      if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(str)) {
        rueckgabe.addMeldung("DBFEDBAN150 STR enthält mehrf. aufeinaderfolgende Sonder- und Leerzeichen   ");
      }
      if (!Feldpruefung.hatRichtigenStrassenanfang_1(str)) {
        rueckgabe.addMeldung("DBFEDBAN151 STR beginnt mit mindestens 3 gleichen Buchstaben ungleich III   ");
      }
      if (!Feldpruefung.hatZulaessigeZeichen(2, str, ' ', '.', ',', '-', '/', '\'', '(', ')', '"', '&')) {
        rueckgabe.addMeldung("DBFEDBAN156 STR unzulässiges Zeichen"
                   + "                                        ");
      }
      if (!Feldpruefung.hatRichtigenStrassenanfang_2(str)) {
        rueckgabe.addMeldung("DBFEDBAN158 STR nicht mindestens 2 Zeichen oder ein Großbuchstaben"
                   + "          ");
      }
      if (!Feldpruefung.hatRichtigeErsteStelle(2, str, '"', '\'')) {
        rueckgabe.addMeldung("DBFEDBAN160 STR beginnt nicht mit einem zulässigen Zeichen"
                   + "                  ");
      }
      // This is the only street check that receives the inland flag, so its result can differ
      // between inland and foreign addresses.
      if (!Feldpruefung.hatRichtigenStrassenanfang_3(str, inland)) {
        rueckgabe.addMeldung("DBFEDBAN162 STR beginnt mit einer Ziffer, Folgezeichen unzulässig           ");
      }
      if (!Feldpruefung.hatRichtigenStrassenanfang_4(str)) {
        rueckgabe.addMeldung("DBFEDBAN164 STR enth. vor 1. Ziffer kein Großbuchst., Leerz. oder Punkt     ");
      }
      if (!Feldpruefung.hatRichtigesZeichenVorPunkt(2, str)) {
        rueckgabe.addMeldung("DBFEDBAN166 STR enthält Punkt, davor keinen Buchstaben oder Ziffer          ");
      }
      if (!Feldpruefung.hatRichtigeLetzteStelle(2, str, ')', '.', '"', '\'', '-')) {
        rueckgabe.addMeldung("DBFEDBAN168 STR endet mit unzulässigem Zeichen"
                   + "                              ");
      }
    }
    // Prüfe Hausnummer
    if (!Feldpruefung.istLeerOderNull(nr)) {
      if (Feldpruefung.hatMehrfachGleicheSonderLeerzeichen(nr)) {
        rueckgabe.addMeldung("DBFEDBAN170 NR enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen   ");
      }
      if (!Feldpruefung.hatZulaessigeZeichen(2, nr, ',', ' ', '-', '/', '.')) {
        rueckgabe.addMeldung("DBFEDBAN174 NR unzulässiges Zeichen"
                   + "                                         ");
      }
      // A house number that is wrong at either end, or at both ends, gets the same single message
      // DBAN176.
      if (!Feldpruefung.hatRichtigeLetzteStelle(2, nr, null) || 
    		  !Feldpruefung.hatRichtigeErsteStelle(2, nr, null)) {
        rueckgabe.addMeldung("DBFEDBAN176 NR beginnt bzw. endet nicht mit Buchstaben oder Ziffer          ");
      }
    }
  }

  private void splitDBAN_Datenbaustein() {
    // The offsets split the 133 characters as 4 for ke, 3 for ldkz, 10 for plz, 34 for ort, 33 for
    // str, 9 for nr and 40 for adrzu. The address supplement adrzu is split off but is never
    // checked.
    ke = datenbaustein.substring(0, 4);
    ldkz = datenbaustein.substring(4, 7);
    plz = datenbaustein.substring(7, 17);
    ort = datenbaustein.substring(17, 51);
    str = datenbaustein.substring(51, 84);
    nr = datenbaustein.substring(84, 93);
    adrzu = datenbaustein.substring(93, 133);
  }

  String dbanToString() {
    return "|" + ke + "|" + ldkz + "|" + plz + "|" + ort + "|" + str + "|" + nr + "|" + adrzu + "|";
  }

}

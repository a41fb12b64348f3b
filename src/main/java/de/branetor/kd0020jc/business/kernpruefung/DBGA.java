/*
 * Checks a 13-character data block made up of a 4-character identifier, an 8-digit birth date in
 * yyyyMMdd order and a 1-character sex code. Each failed rule adds a coded message to the passed
 * RueckgabeZMVImpl. A wrong length adds one message and stops before the split. The birth date is
 * checked either as a complete date or, if istDatum rejects it, as a partial date in which the
 * day, or the month and the day, may be 00.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DBGA{

// Nachfolgende Attribute = Datenbausteintype; datenbaustein = kompletter DBGA Datenbaustein
  private String datenbaustein;

  // alle Felder DBGA
  private String ke;          // Kennzeichen Datenbaustein (Konstante "DBGA")
  private String gbdt;        // Geburtsdatum (nur numerische Werte (0 - 9))
  private String ge;          // Geschlecht (M/W/X/D)

  DBGA(String datenbaustein) {
    this.datenbaustein = datenbaustein;
  }

  void pruefe(RueckgabeZMVImpl rueckgabe) {
    if (datenbaustein.length() != 13) {
      rueckgabe.addMeldung("DBFEDBGA910 Länge DBGA falsch, Abbruch"
                 + "                                      ");
      return;
    }
    // Splitte Datenbaustein in die Felder
    splitDBGA_Datenbaustein();
    
    if (!ke.equals("DBGA")) {
      rueckgabe.addMeldung("DBFEDBGA001 KE ungleich DBGA"
                 + "                                                ");
    }

    if (!Feldpruefung.istNumerisch(gbdt)) {
      rueckgabe.addMeldung("DBFEDBGA100 GBDT nicht numerisch"
                 + "                                            ");
    } else if (Feldpruefung.istDatum(gbdt)) {
      if (!Feldpruefung.istDatumNichtGroesserHeute(gbdt)) {
        rueckgabe.addMeldung("DBFEDBGA106 GBDT größer Verarbeitungsdatum"
                   + "                                  ");
      }
    } else {
      // Kein vollständiges Datum: Monat und/oder Tag dürfen 00 sein
      int jahr = Integer.parseInt(gbdt.substring(0, 4));
      int monat = Integer.parseInt(gbdt.substring(4, 6));
      int tag = Integer.parseInt(gbdt.substring(6, 8));
      if (jahr == 0) {
        rueckgabe.addMeldung("DBFEDBGA104 GBDT logisch falsch"
                   + "                                             ");
      } else {
        boolean fehler = false;
        if (monat < 0 || monat > 12) {
          fehler = true;
        }
        if (tag < 0 || tag > 31) {
          fehler = true;
        }
        // The strict parse runs only when the day is not 00. It rejects impossible dates such as
        // 19800231, and also a day given without a month, as in 19800015, because month 00 does
        // not parse.
        if (!fehler && tag != 0) {
          SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
          df.setLenient(false);
          try {
            df.parse(gbdt);
          } catch (ParseException e) {
            fehler = true;
          }
        }
        if (fehler) {
          rueckgabe.addMeldung("DBFEDBGA104 GBDT logisch falsch"
                     + "                                             ");
        } else {
          if (monat == 0) {
            // With the month unknown, only the year is compared. For example, 19800000 passes,
            // while a year later than the current calendar year gives DBGA106.
            if (jahr > getAktuellesJahr()) {
              rueckgabe.addMeldung("DBFEDBGA106 GBDT größer Verarbeitungsdatum"
                         + "                                  ");
            }
          } else {
            // With the month known but the day 00, the first of that month stands in for the
            // missing day. For example, 20990500 becomes 20990501 and is compared with today.
            if (!Feldpruefung.istDatumNichtGroesserHeute(gbdt.substring(0, 6) + "01")) {
              rueckgabe.addMeldung("DBFEDBGA106 GBDT größer Verarbeitungsdatum"
                         + "                                  ");
            }
          }
        }
      }
    }
    // matches tests the whole one-character field, so lowercase letters and blanks are rejected.
    if (!ge.matches("M|W|X|D")) {
      rueckgabe.addMeldung("DBFEDBGA120 GE ungleich \"M\", \"W\", \"X\" oder \"D\""
                 + "                      ");
    }
  }

  private void splitDBGA_Datenbaustein() {
    ke = datenbaustein.substring(0, 4);
    gbdt = datenbaustein.substring(4, 12);
    ge = datenbaustein.substring(12, 13);
  }

  private int getAktuellesJahr() {
    // The year comes from the JVM's default time zone, so around New Year it can differ from the
    // year in other time zones.
    Calendar heute = Calendar.getInstance();
    return heute.get(Calendar.YEAR);
  }

  String dbgaToString() {
    return "|" + ke + "|" + gbdt + "|" + ge + "|";
  }
}

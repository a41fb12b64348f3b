/*
 * Validates the DSVZ part of a fixed-width record and the data blocks appended to it, and collects
 * every finding as a message on a RueckgabeZMVImpl rather than throwing. The constructor only
 * stores the record and the sender's VFMM. pruefe then does the work in a fixed order: check the
 * minimum length, cut the fields, run three stages that can stop the check, cut the appended
 * blocks, check the fields one by one, hand each present block to its own checker and read back
 * values for cross-checks, and check the VSNR last. The helpers share the split fields and the
 * rueckgabe reference that pruefe sets, so they only work when called from pruefe in that order.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;
import de.branetor.kd0020jc.business.kernpruefung.util.Zeichenpruefung;
import de.branetor.kd0020jc.common.constants.Constants;

/**
 * Pruefung des Satzteils "DSVZ" eines AGD/KVD
 */
final class DSVZ {
    /**
     * Whole record: the 237-character DSVZ part followed by the appended blocks; the MM flags are
     * read both from the split fields and directly from this string.
     */
    private String     datensatz;
    private String     vfmm;
    /**
     * A null block string means the block is absent; only splitDatenbausteine assigns these, and
     * later steps test for null before using a block.
     */
    private String     dbzkString;    // DBZK, falls vorhanden, sonst null
    private String     dbnaString;    // DBNA, falls vorhanden, sonst null
    private String     dbgaString;    // DBGA, falls vorhanden, sonst null
    private String     dbkzString;    // DBKZ, falls vorhanden, sonst null
    private String     dbanString;    // DBAN, falls vorhanden, sonst null
    /**
     * Stays "X" when DBZK is absent, so every test against "N" or "J" is false without a block;
     * overwritten from DBZK after its check.
     */
    private String     kennzStDBZK = "X"; // Grundstellung
    /**
     * Same default rule as kennzStDBZK, overwritten from DBKZ after its check.
     */
    private String     kennzStDBKZ = "X"; // Grundstellung
    private String     vbbgDBZK;      // VBBG aus DBZK
    private String     vbenDBZK;      // VBEN aus DBZK
    private String     vbaenDBZK;     // VBAEN aus DBZK
    private String     gdDBZK;        // GD aus DBZK
    /**
     * Read unguarded when GD is 02 or the MMKZ flag is J; stage B ties GD 02 to MMKZ J and stage C
     * then requires DBKZ, so it has been assigned from DBKZ by that point.
     */
    private String     gdDBKZ;        // GD aus DBKZ
    private String     abfbgDBKZ;     // DBKZ - ABFBG
    private String     abfenDBKZ;     // DBKZ - ABFEN
    private String     abfaenDBKZ;    // DBKZ - ABFAEN
    /**
     * Decides whether DBZK gets the real ED or "?" as its reference date.
     */
    private boolean    ed_ok;              // false, wenn Fehler in ED
    /**
     * Decides whether DBKZ gets the real BBNRKK or "?".
     */
    private boolean    bbnrkk_ok;          // false, wenn Fehler in BBNRKK
    /**
     * Assigned in the final VSNR step of pruefe and cleared by pruefeVsnr on each failed VSNR
     * check.
     */
    private boolean    vsnr_ok;            // false, wenn Fehler in VSNR
    private RueckgabeZMVImpl rueckgabe;
    // Satzteil 1 DSVZ
    private String     ke;
    private String     vf;
    private String     absn;
    private String     epnr;
    private String     vernr;
    private String     ed;
    private String     fekz;
    private String     fean;
    private String     reserve4;
    private String     bbnrvu;
    private String     azvu;
    private String     bbnrkk;
    private String     azkk;
    private String     bbnras;
    private String     reserve1;
    private String     gd;
    private String     prod_id;
    private String     mod_id;
    private String     datensatz_id;
    private String     reserve2;
    private String     mmzk;
    private String     mmna;
    private String     mmga;
    private String     mmkz;
    private String     mman;
    private String     reserve5;
    private String     vsnr;
    private String     reserve3;
    /**
     * Konstruktor
     * @param datensatz Datensatz DSVZ
     * @param vfmm  Verfahrensmerkmal
     */
    DSVZ(String datensatz, String vfmm) {
        // Only stores the inputs; no field is split until pruefe runs, so dsvzToString before
        // pruefe gives the text null for every field.
        this.datensatz = datensatz;
        this.vfmm = vfmm;
        this.dbzkString = null;
        this.dbnaString = null;
        this.dbgaString = null;
        this.dbkzString = null;
        this.dbanString = null;
    }
    /**
     * Pruefe den Satzteil DSVZ
     */
    void pruefe(RueckgabeZMVImpl rueckgabe) {
        // Pruefvariable initialisieren
        this.rueckgabe = rueckgabe;
        
        // Must come first: the fixed substring offsets in splitDSVZ_Datensatz would throw
        // StringIndexOutOfBoundsException on a shorter record. This only checks a minimum; the
        // exact length including blocks is checked in stage B.
        if (datensatz.length() < Constants.LAENGE_DSVZ) {
            rueckgabe.addMeldung("DBFEDSVZ910 Gesamtl\u00e4nge DSVZ einschlie\u00dfl. der angeh. Datenbausteine falsch  ");
            return;
        }
        
        // Splitte DSVZ in Felder
        splitDSVZ_Datensatz();
        
        // Bei folgenden Fehler muss abgebrochen werden!!
        if (abbruchFehlerDSVZ_A()) {
            // Stage A checks VERNR and GD. Stage B compares GD with the MM flags, so it must not
            // run on an invalid GD.
            return;
        }
        
        // Bei folgenden Fehlern muss auch abgebrochen werden!!
        if (abbruchFehlerDSVZ_B()) {
            // Stage B also checks that the total length matches the MM flags. splitDatenbausteine
            // relies on this, because its substrings are only in bounds at that exact length.
            return;
        }
        
        // Splitte die Datenbausteine
        splitDatenbausteine();
        
        // Bei folgenden Fehlern muss auch abgebrochen werden!!
        if (abbruchFehlerDSVZ_C()) {
            // Stage C checks that each block starts with its own identifier. It stops at the first
            // mismatch, so at most one of the 93x messages is added.
            return;
        }
        
        // ----------------------------
        // KE
        // ----------------------------
        // zulaessige Verfahrensmerkmale (VFMM im VOSZ)
        if (! (vfmm.equals("AGDAZ") || vfmm.equals("KVDAZ") || vfmm.equals("WLTKV") || vfmm.equals("KVTWL"))) {
            // This check tests only the VFMM passed in from VOSZ. The ke field itself is split and
            // echoed by dsvzToString but not compared here.
            rueckgabe.addMeldung("DBFEDSVZ004 KE unzul\u00e4ssig f\u00fcr diesen Absender(VFMM im VOSZ)                 ");
        }
        // ----------------------------
        // ABSN
        // ----------------------------
        if (Feldpruefung.istNumerisch(absn.substring(0,1))) {
            // The first character picks the rule. A digit needs a valid pay-office number or
            // istPruefziffer with 2. A character accepted by hatAanErsteStelleAbsnEpnr needs the
            // one-argument check. Anything else is always 022.
            if (! (Feldpruefung.istZahlstellennummer(absn) || Feldpruefung.istPruefziffer(absn,2))) {
                rueckgabe.addMeldung("DBFEDSVZ020 ABSN fehlerhaft                                                 ");
            }
        } else if (Feldpruefung.hatAanErsteStelleAbsnEpnr(absn.substring(0,1))) {
            if (! Feldpruefung.istPruefziffer(absn)) {
                rueckgabe.addMeldung("DBFEDSVZ022 ABSN fehlerhaft                                                 ");
            }
        } else {
            // weder ExAng im AKZB oder gemaess DEUEV
            rueckgabe.addMeldung("DBFEDSVZ022 ABSN fehlerhaft                                                 ");
        }
        // ----------------------------
        // EPNR
        // ----------------------------
        if (Feldpruefung.istNumerisch(epnr.substring(0,1))) {
            // Same three-way rule as ABSN, with the EPNR message numbers 030 and 032.
            if (! (Feldpruefung.istZahlstellennummer(epnr) || Feldpruefung.istPruefziffer(epnr,2))) {
                rueckgabe.addMeldung("DBFEDSVZ030 EPNR fehlerhaft                                                 ");
            }
        } else if (Feldpruefung.hatAanErsteStelleAbsnEpnr(epnr.substring(0,1))) {
            if (! Feldpruefung.istPruefziffer(epnr)) {
                rueckgabe.addMeldung("DBFEDSVZ032 EPNR fehlerhaft                                                 ");
            }
        } else {
            // weder ExAng im AKZB oder gemaess DEUEV
            rueckgabe.addMeldung("DBFEDSVZ032 EPNR fehlerhaft                                                 ");
        }
        // ----------------------------
        // ED
        // ----------------------------
        ed_ok = true;
        // ED is 20 characters: the first 8 are checked as a date that is not later than today,
        // positions 8 to 13 as a time. The date checks stop at the first failure, and each failure
        // clears ed_ok.
        if ( ! Feldpruefung.istNumerisch(ed)) {
            rueckgabe.addMeldung("DBFEDSVZ050 ED nicht numerisch                                              ");
            ed_ok = false;
        } else if ( ! Feldpruefung.istDatum(ed.substring(0,8))) {
            rueckgabe.addMeldung("DBFEDSVZ052 ED logisch falsch                                               ");
            ed_ok = false;
        } else if ( ! Feldpruefung.istDatumNichtGroesserHeute(ed.substring(0,8))) {
            rueckgabe.addMeldung("DBFEDSVZ054 ED gr\u00f6\u00dfer Verarbeitungsdatum                                    ");
            ed_ok = false;
        }
        // Runs whatever the result of the date checks, so a non-numeric ED can also add 056. ed_ok
        // is not affected by the time.
        if ( ! Feldpruefung.istUhrzeit(ed.substring(8,14))) {
            rueckgabe.addMeldung("DBFEDSVZ056 ED (Uhrzeit) logisch falsch                                     ");
        }
        // ----------------------------
        // FEKZ
        // ----------------------------
        if ( ! Feldpruefung.istNumerisch(fekz)) {
            // If FEKZ is not numeric, neither 062 nor 063 is checked. A numeric FEKZ "1" with
            // AGDAZ gets both 062 and 063.
            rueckgabe.addMeldung("DBFEDSVZ060 FEKZ nicht numerisch                                            ");
        } else {
            if (! (fekz.equals("0") || fekz.equals("2"))) {
                rueckgabe.addMeldung("DBFEDSVZ062 FEKZ ungleich 0 oder 2                                          ");
            }
            if (vfmm.equals("AGDAZ") && ! fekz.equals("0")) {
                rueckgabe.addMeldung("DBFEDSVZ063 FEKZ ungleich 0                                                 ");
            }
        }
        // ----------------------------
        // FEAN
        // ----------------------------
        if ( ! Feldpruefung.istNumerisch(fean)) {
            // A non-numeric FEKZ never equals "0", so 072 only fires when FEKZ is exactly "0" and
            // FEAN is a numeric value other than "0".
            rueckgabe.addMeldung("DBFEDSVZ070 FEAN nicht numerisch                                            ");
        } else {
            if (fekz.equals("0") && ! fean.equals("0")) {
                rueckgabe.addMeldung("DBFEDSVZ072 FEAN ungleich 0, FEHLER-KENNZ gleich 0                          ");
            }
        }
        // ----------------------------
        // RESERVE4
        // ----------------------------
        // nicht pruefen
        // ----------------------------
        // BBNRVU
        // ----------------------------
        // Inhalt der BBNRVU pruefen
        if (! (Feldpruefung.istZahlstellennummer(bbnrvu))) {
            // BBNRVU accepts only the pay-office number form, unlike ABSN, EPNR and BBNRAS, which
            // also accept a check digit.
            rueckgabe.addMeldung("DBFEDSVZ140 BBNRVU fehlerhaft                                               ");
        }
        // ----------------------------
        // AZVU
        // ----------------------------
        // wird zusammen mit DBZK geprueft
        // ----------------------------
        // BBNRKK
        // ----------------------------
        bbnrkk_ok = true;
        // Both BBNRKK checks run and either one clears bbnrkk_ok. With AGDAZ, BBNRKK must match
        // EPNR exactly, including any trailing characters.
        if (!Feldpruefung.istPruefziffer(bbnrkk,2)) {
            rueckgabe.addMeldung("DBFEDSVZ170 BBNRKK fehlerhaft (gem\u00e4\u00df DE\u00dcV)                                  ");
            bbnrkk_ok = false;
        }
        if (vfmm.equals("AGDAZ") && ! bbnrkk.equals(epnr)) {
            rueckgabe.addMeldung("DBFEDSVZ180 BBNRKK ist nicht gleich BBNREP                                  ");
            bbnrkk_ok = false;
        }
        /**
         * Pruefung auf Grundstellungen
         */
        if ( vfmm.equals("KVDAZ")) {
            // With KVDAZ, an AZKK in its alphanumeric default is reported.
            if ( Feldpruefung.istGrundstellungAlphanumerisch(azkk)) {
                rueckgabe.addMeldung("DBFEDSVZ185 Grundstellung unzul\u00e4ssig                                        ");
            }
        }
        // ----------------------------
        // BBNRAS
        // ----------------------------
        if ( ! (Feldpruefung.istLeerOderNull(bbnras) )) {
            // BBNRAS is optional: when istLeerOderNull accepts it, the field is not checked.
            // Otherwise it takes either form, like ABSN.
            if (! (Feldpruefung.istZahlstellennummer(bbnras) || Feldpruefung.istPruefziffer(bbnras,2))) {
                rueckgabe.addMeldung("DBFEDSVZ190 BBNRAS fehlerhaft                                               ");
            }
        }
        // ----------------------------
        // RESERVE1
        // ----------------------------
        // nicht pruefen
        // ----------------------------
        // PROD-ID, MOD-ID, DATENSATZ-ID
        // ----------------------------
        // werden zusammen mit DBZK geprueft
        if (dbzkString != null) {
            // DBZK gets the ED only if all ED date checks passed, otherwise "?". After its check,
            // the indicator, the three dates and the GD are kept for the AZVU, ID and VSNR checks
            // below.
            DBZK dbzk;
            if (ed_ok) {
                dbzk = new DBZK(dbzkString, ed, vsnr, vsnr_ok);
            } else {
                dbzk = new DBZK(dbzkString, "?", vsnr, vsnr_ok);
            }
            dbzk.pruefe(rueckgabe);
            kennzStDBZK = dbzk.getKennzst();
            vbbgDBZK =    dbzk.getVbbg();
            vbenDBZK =    dbzk.getVben();
            vbaenDBZK =   dbzk.getVbaen();
            gdDBZK =      dbzk.getGd();
            
            // Pruefe einige Felder von DSVZ im Zusammenhang mit DBZK
            if (kennzStDBZK.equals("N")) {
                // AZVU
                if ( ( (gdDBZK.equals("1") || gdDBZK.equals("4") || gdDBZK.equals("5")) &&
                Feldpruefung.istDatum1GroesserGleichDatum2(vbbgDBZK, "20130101") ) ||
                ( gdDBZK.equals("3") && Feldpruefung.istDatum1GroesserGleichDatum2(vbenDBZK, "20130101") ) ||
                ( gdDBZK.equals("2") && Feldpruefung.istDatum1GroesserGleichDatum2(vbaenDBZK, "20130101") ) ) {
                    // Only when DBZK has indicator N, and only if the date that matters for the
                    // DBZK GD is on or after 20130101: VBBG for GD 1, 4 or 5, VBEN for GD 3, VBAEN
                    // for GD 2. Example: GD "3" with VBEN "20121231" skips the AZVU check.
                    if ( ! Feldpruefung.hatZulaessigeZeichen(3,azvu, ' ', '.', '-', '/' )) {
                        rueckgabe.addMeldung("DBFEDSVZ150 AZVU enth\u00e4lt unzul\u00e4ssige Zeichen                                ");
                    }
                }
                // PROD-ID
                if (Feldpruefung.istLeerOderNull(prod_id) && vfmm.equals("AGDAZ") &&
                        kennzStDBZK.equals("N") ) {
                    // PROD-ID and MOD-ID are only required for AGDAZ senders; the data record ID
                    // below is checked for every VFMM.
                    rueckgabe.addMeldung("DBFEDSVZ250 Es muss eine PROD-ID vorgegeben werden                          ");
                }
                // MOD-ID
                if (Feldpruefung.istLeerOderNull(mod_id) && vfmm.equals("AGDAZ") &&
                        kennzStDBZK.equals("N")) {
                    rueckgabe.addMeldung("DBFEDSVZ252 Es muss eine MOD-ID vorgegeben werden                           ");
                }
                // DATENSATZ-ID
                if ( ! Feldpruefung.hatZulaessigeZeichen(3, datensatz_id, ' ', '.', '-', '/') &&
                        kennzStDBZK.equals("N") ) {
                    // Both the character check and the default check run, so a data record ID can
                    // add both 254 and 256.
                    rueckgabe.addMeldung("DBFEDSVZ254 Die DATENSATZ-ID enth\u00e4lt ung\u00fcltige Zeichen                      ");
                }
                // Grundstellung der Datensatz-ID ist nicht zulaessig
                if (kennzStDBZK.equals("N") && Feldpruefung.istLeerOderNull(datensatz_id)) {
                    // Checked for every VFMM, as long as DBZK has indicator N.
                    rueckgabe.addMeldung("DBFEDSVZ256 Grundstellung ist unzul\u00e4ssig                                    ");
                }
            }
            // sonst keine weitere Pruefung im Arbeitgeberdatensatz
        }
        // DBKZ gets BBNRKK only if both BBNRKK checks passed, otherwise "?". Its indicator, three
        // dates and GD are kept for the GD, MMGA/MMAN and VSNR checks.
        if (dbkzString != null) {
            DBKZ dbkz;
            if (bbnrkk_ok) {
                dbkz = new DBKZ(dbkzString, bbnrkk );
            } else {
                dbkz = new DBKZ(dbkzString, "?" );
            }
            dbkz.pruefe(rueckgabe);
            kennzStDBKZ = dbkz.getKennzst();
            abfbgDBKZ =   dbkz.getAbfbg();
            abfenDBKZ =   dbkz.getAbfen();
            abfaenDBKZ =  dbkz.getAbfaen();
            gdDBKZ =      dbkz.getGd();
        }
        
        // ----------------------------------------------------------------------
        //      Kombination der Datenbausteine und MMxx-Felder
        // ----------------------------------------------------------------------
        String kombi = datensatz.substring(217, 222); // Stelle 218 bis 222 aus dem gesamten Datensatz (nicht Satzteil)
        // kombi is the five flags MMZK, MMNA, MMGA, MMKZ, MMAN at record positions 217 to 221, so
        // "JJNNN" means DBZK and DBNA only. Because of stage B, the first flag is J exactly when
        // GD is 01 and the fourth exactly when GD is 02. Example: AGDAZ, GD 01, "JJNNN", DBZK
        // indicator J passes. With indicator N, VSNR must pass istGrundstellungNummerisch.
        if ( ! (
           ( kombi.equals("JJJNJ") && (vfmm.equals("WLTKV") || vfmm.equals("AGDAZ")) && gd.equals("01")) ||
           ( kombi.equals("JJNNN") && (vfmm.equals("WLTKV") || vfmm.equals("AGDAZ")) && gd.equals("01") && kennzStDBZK.equals("N") && Feldpruefung.istGrundstellungNummerisch(vsnr) )  ||
           ( kombi.equals("JJNNN") && (vfmm.equals("WLTKV") || vfmm.equals("AGDAZ")) && gd.equals("01") && kennzStDBZK.equals("J") ) ||
           ( kombi.equals("JJJNN") && (vfmm.equals("WLTKV") || vfmm.equals("AGDAZ")) && gd.equals("01") && kennzStDBZK.equals("J") ) ||
           ( kombi.equals("JJNNJ") && (vfmm.equals("WLTKV") || vfmm.equals("AGDAZ")) && gd.equals("01") && kennzStDBZK.equals("J") ) ||
           ( kombi.equals("NJNJN") && (vfmm.equals("KVTWL") || vfmm.equals("KVDAZ"))  && ! gdDBKZ.equals("3") ) ||
           ( kombi.equals("NJJJJ") && (vfmm.equals("KVTWL") || vfmm.equals("KVDAZ"))  && gdDBKZ.equals("3"))
        )) {
            rueckgabe.addMeldung("DBFEDSVZ248 Kombination der Datenbausteine unzul\u00e4ssig (Anhang 2)            ");
        }
        /**
         * Leistungsart (GD) MMGA Fehlermeldung
         */
        if (gd.equals("01") && kennzStDBZK.equals("N") && ! mmga.equals("J")
                && ! Feldpruefung.istGrundstellungNummerisch(vsnr)) {
            // GD 01 with DBZK indicator N: MMGA must be J unless istGrundstellungNummerisch
            // accepts the VSNR.
            rueckgabe.addMeldung("DBFEDSVZ281 Angabe zum MMGA in Verbindung mit dem Feld GD unzul\u00e4ssig        ");
        }
        /**
         * Leistungsart (GD) MMAN Fehlermeldung
         */
        if (gd.equals("01") && kennzStDBZK.equals("N") && ! mman.equals("J")
                && ! Feldpruefung.istGrundstellungNummerisch(vsnr)) {
            // Same rule as 281, for MMAN.
            rueckgabe.addMeldung("DBFEDSVZ322 Angabe zum MMAN in Verbindung mit dem Feld GD unzul\u00e4ssig        ");
        }
        if (dbnaString != null) {
            // DBNA is checked with the VFMM; its results are not used for cross-checks here.
            DBNA dbna = new DBNA(dbnaString, vfmm);
            dbna.pruefe(rueckgabe);
            // keine weitere Pruefung fuer Arbeitgeber und ZEBAZ
        }
        if (dbgaString != null) {
            // DBGA is checked on its own; nothing is read back from it.
            DBGA dbga = new DBGA(dbgaString);
            dbga.pruefe(rueckgabe);
            // keine weitere Pruefung fuer Arbeitgeber und ZEBAZ
        }
        /**
         * Leistungsart (GD) MMGA Fehlermeldung
         */
        if (gd.equals("02") && ! gdDBKZ.equals("3") && kennzStDBKZ.equals("N") && ! mmga.equals("N")) {
            rueckgabe.addMeldung("DBFEDSVZ281 Angabe zum MMGA in Verbindung mit dem Feld GD unzul\u00e4ssig        ");
        }

        /**
         * Leistungsart (GD) MMAN Fehlermeldung
         */
        if (gd.equals("02") && ! gdDBKZ.equals("3") && kennzStDBKZ.equals("N") && ! mman.equals("N")) {
            // Same rule as above, for MMAN.
            rueckgabe.addMeldung("DBFEDSVZ322 Angabe zum MMAN in Verbindung mit dem Feld GD unzul\u00e4ssig        ");
        }
        if (dbanString != null) {
            // DBAN is checked on its own; nothing is read back from it.
            DBAN dban = new DBAN(dbanString);
            dban.pruefe(rueckgabe);
            // keine weitere Pruefung fuer Arbeitgeber und ZEBAZ
        }
        
        // Only one branch runs. If DBZK has indicator N, a GD other than 1 or 5 and any of its
        // three dates on or after 20130101, a VSNR accepted by istLeerzeichen is 400. The DBKZ
        // case is the same with GD not 3. Otherwise a VSNR that is neither blank nor a numeric
        // default gets the full check. Example: DBZK N, GD 2, VBAEN 20140101 and a non-blank VSNR
        // skips the first branch and runs pruefeVsnr.
        vsnr_ok = true;
        if (dbzkString != null && kennzStDBZK.equals("N") && ! gdDBZK.equals("1") &&
                ! gdDBZK.equals("5") &&
                (Feldpruefung.istDatum1GroesserGleichDatum2(vbbgDBZK, "20130101") ||
                 Feldpruefung.istDatum1GroesserGleichDatum2(vbenDBZK, "20130101") ||
                 Feldpruefung.istDatum1GroesserGleichDatum2(vbaenDBZK, "20130101") ) &&
                 Feldpruefung.istLeerzeichen(vsnr)
        ) {
            rueckgabe.addMeldung("DBFEDSVZ400 keine g\u00fcltige VSNR oder Grundstellung                           ");
            vsnr_ok = false;
        } else if ( dbkzString != null && kennzStDBKZ.equals("N") && ! gdDBKZ.equals("3") &&
                (Feldpruefung.istDatum1GroesserGleichDatum2(abfbgDBKZ, "20130101") ||
                 Feldpruefung.istDatum1GroesserGleichDatum2(abfenDBKZ, "20130101") ||
                 Feldpruefung.istDatum1GroesserGleichDatum2(abfaenDBKZ, "20130101") ) &&
                 Feldpruefung.istLeerzeichen(vsnr)) {
            rueckgabe.addMeldung("DBFEDSVZ400 keine g\u00fcltige VSNR oder Grundstellung                           ");
            vsnr_ok = false;
        } else if ( ! Feldpruefung.istLeerzeichen(vsnr) && ! Feldpruefung.istGrundstellungNummerisch(vsnr)) {
            pruefeVsnr();
        }
    }
    /**
     * Pruefe Versicherungsnummer - nur aufrufen, wenn VSNR vorhanden
     */
    private void pruefeVsnr() {
        
        // VSNR is 12 characters from the split: 8 digits, an uppercase letter at index 8, then 3
        // digits at 9 to 11. Only if this shape holds are the three content checks run. Each one
        // runs independently and adds its own message, so one VSNR can add 404, 406 and 408.
        if (Feldpruefung.istNumerisch(vsnr.substring(0,8)) &&
                Feldpruefung.istNumerisch(vsnr.substring(9,12)) &&
                Zeichenpruefung.istGrossAlphazeichen(vsnr.charAt(8))) {
            // The first two characters are checked against the allowed area numbers.
            if (! Feldpruefung.hatVSNRZulaessigeBereichsnummer(vsnr.substring(0,2))) {
                rueckgabe.addMeldung("DBFEDSVZ404 VSNR enth\u00e4lt unzul\u00e4ssige Bereichsnummer                         ");
                vsnr_ok = false;
            }
            // Characters 2 to 7 are checked as a birth date in six digits.
            if (! Feldpruefung.hatVSNRKorrektesGebDatum(vsnr.substring(2,8))) {
                rueckgabe.addMeldung("DBFEDSVZ406 VSNR (Geburtsdatum) unzul\u00e4ssig                                  ");
                vsnr_ok = false;
            }
            // The check digit covers the whole 12-character VSNR.
            if (! Feldpruefung.istVSNRPruefziffer(vsnr)) {
                rueckgabe.addMeldung("DBFEDSVZ408 VSNR - Pr\u00fcfziffer falsch                                        ");
                vsnr_ok = false;
            }
        } else {
            // VSNR unvollstaendig
            rueckgabe.addMeldung("DBFEDSVZ402 VSNR unvollst\u00e4ndig oder enth\u00e4lt unzul\u00e4ssige Zeichen             ");
            // Any shape failure gives only 402, with none of the content checks.
            vsnr_ok = false;
        }
    }

    /**
     * Splitte DSVZ in seine Felder auf
     */    
    private void splitDSVZ_Datensatz() {
        
        // These fixed offsets must agree with LAENGE_DSVZ (237) in pruefe(), dsvzLaengeSoll() and
        // splitDatenbausteine(). Changing one field width moves every later field and all block
        // offsets.
        ke =                        this.datensatz.substring( 0 ,  4);
        // Field widths: VF 5, ABSN and EPNR 15 each, VERNR 2, ED 20, FEKZ and FEAN 1 each, AZVU
        // and AZKK 20, BBNR fields 15, GD 2, DATENSATZ-ID 32, the five MM flags 1 each, VSNR 12.
        // Offsets run without gaps up to 237.
        vf =                        this.datensatz.substring( 4 ,  9);
        absn =                      this.datensatz.substring( 9 , 24);
        epnr =                      this.datensatz.substring(24 , 39);
        vernr =                     this.datensatz.substring(39 , 41);
        ed =                        this.datensatz.substring(41 , 61);
        fekz =                      this.datensatz.substring(61 , 62);
        fean =                      this.datensatz.substring(62 , 63);
        reserve4 =                  this.datensatz.substring(63 , 77);
        bbnrvu =                    this.datensatz.substring(77 , 92);
        azvu =                      this.datensatz.substring(92 ,112);
        bbnrkk =                    this.datensatz.substring(112,127);
        azkk =                      this.datensatz.substring(127,147);
        bbnras =                    this.datensatz.substring(147,162);
        reserve1 =                  this.datensatz.substring(162,165);
        gd =                        this.datensatz.substring(165,167);
        prod_id =                   this.datensatz.substring(167,174);
        mod_id =                    this.datensatz.substring(174,182);
        datensatz_id =              this.datensatz.substring(182,214);
        reserve2 =                  this.datensatz.substring(214,217);
        mmzk =                      this.datensatz.substring(217,218);
        mmna =                      this.datensatz.substring(218,219);
        mmga =                      this.datensatz.substring(219,220);
        mmkz =                      this.datensatz.substring(220,221);
        mman =                      this.datensatz.substring(221,222);
        reserve5 =                  this.datensatz.substring(222,223);
        vsnr =                      this.datensatz.substring(223,235);
        reserve3 =                  this.datensatz.substring(235,237);
    }
    /**
     * Pruefe "harte" Fehler im DSVZ, die zum Abbruch fuehren
     */
    private boolean abbruchFehlerDSVZ_A() {

        // Both fields are always checked, so one record can add a VERNR and a GD message together.
        // Only "05" passes the version check.
        boolean abbruch = false;

        // ----------------------------
        // VERNR
        // ----------------------------
        if ( ! Feldpruefung.istNumerisch(vernr)) {
            rueckgabe.addMeldung("DBFEDSVZ040 VERNR nicht numerisch                                           ");
            abbruch = true;
        } else if ( ! vernr.equals("05")) {
            rueckgabe.addMeldung("DBFEDSVZ042 VERNR nicht zugelassen                                          ");
            abbruch = true;
        }

        // ----------------------------
        // GD
        // ----------------------------
        if ( ! Feldpruefung.istNumerisch(gd)) {
            rueckgabe.addMeldung("DBFEDSVZ230 GD nicht numerisch                                              ");
            abbruch = true;
        } else {
            // Only AGDAZ and KVDAZ are tied to one GD here; other VFMM values pass stage A with
            // any numeric GD and are limited by the MMZK/MMKZ rules in stage B.
            if (vfmm.equals("AGDAZ") && ! gd.equals("01")) {
                rueckgabe.addMeldung("DBFEDSVZ232 GD f\u00fcr Absender unzul\u00e4ssig (VFMM im VOSZ)                       ");
                abbruch = true;
            }
            /**
             * Fuer KVDAZ ist nur GD 02 erlaubt
             */
            if (vfmm.equals("KVDAZ") && ! gd.equals("02")) {
                rueckgabe.addMeldung("DBFEDSVZ235 GD f\u00fcr Absender unzul\u00e4ssig (VFMM im VOSZ)                       ");
                abbruch = true;
            }
        }
        return abbruch;
    }
    /**
     * Pruefe "harte" Fehler im DSVZ, die zum Abbruch fuehren
     */
    private boolean abbruchFehlerDSVZ_B() {

        // All five flags are checked before the result is returned, so several flag messages can
        // appear for one record.
        boolean abbruch = false;

        // ----------------------------
        // MMZK
        // ----------------------------
        if (! ((mmzk.equals("N") && gd.equals("02")) ||
               (mmzk.equals("J") && gd.equals("01"))          ) ) {
            rueckgabe.addMeldung("DBFEDSVZ260 MMZK falsch                                                     ");
            abbruch = true;
        }
        // ----------------------------
        // MMNA
        // ----------------------------
        // DBNA muss vorkommen
        if (! mmna.equals("J")) {
            // MMNA must always be J, so every record must have a DBNA block.
            rueckgabe.addMeldung("DBFEDSVZ270 MMNA ungleich J                                                 ");
            abbruch = true;
        }
        // ----------------------------
        // MMGA
        // ----------------------------
        // DBGA kommt vor (J) oder nicht (N)
        if (! (mmga.equals("J") || mmga.equals("N"))) {
            rueckgabe.addMeldung("DBFEDSVZ280 MMGA ungleich N oder J                                          ");
            abbruch = true;
        }
        // ----------------------------
        // MMKZ
        // ----------------------------
        if (! ((mmkz.equals("N") && gd.equals("01")) ||
               (mmkz.equals("J") && gd.equals("02"))            )  ) {
            rueckgabe.addMeldung("DBFEDSVZ300 MMKZ falsch                                                     ");
            abbruch = true;
        }
        // ----------------------------
        // MMAN
        // ----------------------------
        // DBAN kommt vor (J) oder nicht (N)
        if (! (mman.equals("J") || mman.equals("N"))) {
            rueckgabe.addMeldung("DBFEDSVZ320 MMAN ungleich N oder J                                          ");
            abbruch = true;
        }

        // The length is only worked out when all flags are valid, because dsvzLaengeSoll counts
        // only exact "J" values and would give a misleading expected length.
        if (! abbruch) {
            // Aus den MMXX-Feldern laesst sich entnehmen, wieviel Satzteile vorhanden sein muessen.
            // Berechne Soll-Laenge; weicht die Satzlaenge davon ab, wird abgebrochen
            int soll = dsvzLaengeSoll();
            if (datensatz.length() != soll) {
                rueckgabe.addMeldung("DBFEDSVZ910 Gesamtl\u00e4nge DSVZ einschlie\u00dfl. der angeh. Datenbausteine falsch  ");
                abbruch = true;
            }
        }
        return abbruch;
    }
    /**
     * Pruefe "harte" Fehler im DSVZ, die zum Abbruch fuehren
     */
    private boolean abbruchFehlerDSVZ_C() {

        // Blocks are only split for J flags, so for N flags the block strings are still null. A
        // present block must start with its four-letter identifier, e.g. a DBZK block text
        // starting "DBNA" gives 930.
        boolean abbruch = false;

        // ----------------------------
        // Passen die Datenbausteine zu den MMxx-Feldern?
        // ----------------------------
        // MMZK
        if ( mmzk.equals("J") && (dbzkString == null || dbzkString.length() == 0 ||
             ! dbzkString.substring(0, 4).equals("DBZK")
            )) {
            rueckgabe.addMeldung("DBFEDSVZ930 MMZK = J aber Datenbaustein DBZK fehlt                          ");
            abbruch = true;
            return true;
        }
        if ( mmzk.equals("N") && dbzkString != null) {
            rueckgabe.addMeldung("DBFEDSVZ937 MMZK = N aber Datenbaustein DBZK vorhanden                      ");
            abbruch = true;
            return true;
        }
        // MMNA
        if ( mmna.equals("J") && (dbnaString == null || dbnaString.length() == 0 ||
             ! dbnaString.substring(0, 4).equals("DBNA")
            )) {
            rueckgabe.addMeldung("DBFEDSVZ931 MMNA = J aber Datenbaustein DBNA fehlt                          ");
            abbruch = true;
            return true;
        }
        if ( mmna.equals("N") && dbnaString != null) {
            rueckgabe.addMeldung("DBFEDSVZ938 MMNA = N aber Datenbaustein DBNA vorhanden                      ");
            abbruch = true;
            return true;
        }
        // MMGA
        if ( mmga.equals("J") && (dbgaString == null || dbgaString.length() == 0 ||
             ! dbgaString.substring(0, 4).equals("DBGA")
            )) {
            rueckgabe.addMeldung("DBFEDSVZ932 MMGA = J aber Datenbaustein DBGA fehlt                          ");
            abbruch = true;
            return true;
        }
        if ( mmga.equals("N") && dbgaString != null) {
            rueckgabe.addMeldung("DBFEDSVZ939 MMGA = N aber Datenbaustein DBGA vorhanden                      ");
            abbruch = true;
            return true;
        }
        // MMKZ
        if ( mmkz.equals("J") && (dbkzString == null || dbkzString.length() == 0 ||
             ! dbkzString.substring(0, 4).equals("DBKZ")
            )) {
            rueckgabe.addMeldung("DBFEDSVZ934 MMKZ = J aber Datenbaustein DBKZ fehlt                          ");
            abbruch = true;
            return true;
        }
        if ( mmkz.equals("N") && dbkzString != null) {
            rueckgabe.addMeldung("DBFEDSVZ940 MMKZ = N aber Datenbaustein DBKZ vorhanden                      ");
            abbruch = true;
            return true;
        }
        // MMAN
        if ( mman.equals("J") && (dbanString == null || dbanString.length() == 0 ||
             ! dbanString.substring(0, 4).equals("DBAN")
            )) {
            rueckgabe.addMeldung("DBFEDSVZ936 MMAN = J aber Datenbaustein DBAN fehlt                          ");
            abbruch = true;
            return true;
        }
        if ( mman.equals("N") && dbanString != null) {
            rueckgabe.addMeldung("DBFEDSVZ941 MMAN = N aber Datenbaustein DBAN vorhanden                      ");
            abbruch = true;
            return true;
        }
        return abbruch;
    }
    /**
     * Berechnet Soll-Laenge des DSVZ einschliesslich der angehaengten Datenbausteine
     */
    private int dsvzLaengeSoll( ) {
        // The lengths must match those in splitDatenbausteine. The sum does not depend on order.
        // Example: flags J, J, N, N, N give LAENGE_DSVZ + LAENGE_DBZK + 125.
        int dbzkLg = Constants.LAENGE_DBZK;
        int dbnaLg = 125;
        int dbgaLg = 13;
        int dbkzLg = Constants.LAENGE_DBKZ;
        int dbanLg = 133;

        int gesLg = Constants.LAENGE_DSVZ;
        if (mmzk.equals("J")) {gesLg += dbzkLg;}
        if (mmna.equals("J")) {gesLg += dbnaLg;}
        if (mmga.equals("J")) {gesLg += dbgaLg;}
        if (mmkz.equals("J")) {gesLg += dbkzLg;}
        if (mman.equals("J")) {gesLg += dbanLg;}
        return gesLg;
    }
    /**
     * Splitte die DBxx auf
     */
    private void splitDatenbausteine() {
        // Blocks are cut in the fixed order ZK, NA, GA, KZ, AN, each starting where the previous
        // present block ended. Example: flags J, J, N, N, N put DBZK at LAENGE_DSVZ for
        // LAENGE_DBZK characters and DBNA in the next 125.
        int dbzkLg = Constants.LAENGE_DBZK;
        int dbnaLg = 125;
        int dbgaLg = 13;
        int dbkzLg = Constants.LAENGE_DBKZ;
        int dbanLg = 133;
        
        // von and bis move together; blocks whose flag is not J take up no space and leave their
        // string null.
        int von = Constants.LAENGE_DSVZ;
        int bis = Constants.LAENGE_DSVZ;
        if (mmzk.equals("J")) {
            bis += dbzkLg;
            dbzkString = datensatz.substring(von,bis);
            von = bis;
        }
        if (mmna.equals("J")) {
            bis += dbnaLg;
            dbnaString = datensatz.substring(von,bis);
            von = bis;
        }
        if (mmga.equals("J")) {
            bis += dbgaLg;
            dbgaString = datensatz.substring(von,bis);
            von = bis;
        }
        if (mmkz.equals("J")) {
            bis += dbkzLg;
            dbkzString = datensatz.substring(von,bis);
            von = bis;
        }
        if (mman.equals("J")) {
            bis += dbanLg;
            dbanString = datensatz.substring(von,bis);
            von = bis;
        }
    }

    /**
     * Gibt den gesamten (!) DSVZ-Satz zurueck - zur Fehlermeldung!
     */
    String dsvzToString() {
        // Joins the split fields in record order, each wrapped in "|", for use in messages. If
        // pruefe stopped at the first length check, every field is still null and shows up as the
        // text null.
        return "|" +
        ke +             "|" +
        vf +             "|" +
        absn +           "|" +
        epnr +           "|" +
        vernr +           "|" +
        ed +             "|" +
        fekz +           "|" +
        fean +           "|" +
        reserve4 +      "|" +
        bbnrvu +         "|" +
        azvu +           "|" +
        bbnrkk +         "|" +
        azkk +           "|" +
        bbnras +         "|" +
        reserve1 +       "|" +
        gd +             "|" +
        prod_id +        "|" +
        mod_id +         "|" +
        datensatz_id +   "|" +
        reserve2 +       "|" +
        mmzk +           "|" +
        mmna +           "|" +
        mmga +           "|" +
        mmkz +           "|" +
        mman +           "|" +
        reserve5 +       "|" +
        vsnr +           "|" +
        reserve3 +       "|" ;
    }
}

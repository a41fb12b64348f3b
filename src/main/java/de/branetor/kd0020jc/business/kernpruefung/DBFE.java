/*
 * Holds the message texts for the codes of the record checks as string constants, one per code,
 * with a single success text at the end. Each value starts with DBFE, then the constant's own
 * seven-character name, a blank and a German description, so every message carries its code and
 * can be matched by that code. The constants fall into groups by their first four letters (DSKO,
 * DBVZ, DSVZ, DBZK, DBNA, DBGA, DBKZ, DBAN, NCSZ), and within a group the last three characters
 * give the check number. No methods or state are involved; users only read the values.
 */
package de.branetor.kd0020jc.business.kernpruefung;

/**
 * Declared without an access modifier, so the type and its constants are visible only inside this
 * package. Interface fields are implicitly public, static and final, and each value is a string
 * literal, so each is a compile-time constant that the compiler copies into the classes using it;
 * a changed text reaches those classes only after they are recompiled as well.
 */
interface DBFE {

    /**
     * The DSKO group starts here. Reading a value by position: characters 0 to 3 are DBFE, 4 to 10
     * repeat the constant name and 11 is a blank, so for DSKO040 substring(4, 11) yields DSKO040
     * and the description starts at index 12 with VERNR. In most constants the description is
     * followed by trailing blanks, so comparisons on the full value must keep that padding.
     */
    String DSKO004 = "DBFEDSKO004 KE unzulässig für diesen Absender (VFMM im VOSZ)                ";
    String DSKO040 = "DBFEDSKO040 VERNR nicht numerisch                                           ";
    String DSKO042 = "DBFEDSKO042 VERNR nicht zugelassen                                          ";
    String DSKO050 = "DBFEDSKO050 ED nicht numerisch                                              ";
    String DSKO052 = "DBFEDSKO052 ED logisch falsch                                               ";
    /**
     * The ö and ß make the char count smaller than the UTF-8 byte count, since each of these two
     * letters takes two bytes; a byte field sized on the char count would cut this text short. The
     * source must also be compiled with the encoding it was saved in, or these letters change.
     */
    String DSKO054 = "DBFEDSKO054 ED größer Verarbeitungsdatum                                    ";
    String DSKO056 = "DBFEDSKO056 ED (Uhrzeit) logisch falsch                                     ";
    String DSKO060 = "DBFEDSKO060 FEKZ nicht numerisch                                            ";
    String DSKO062 = "DBFEDSKO062 FEKZ ungleich 0 oder 1                                          ";
    String DSKO070 = "DBFEDSKO070 FEAN nicht numerisch                                            ";
    String DSKO072 = "DBFEDSKO072 FEAN ungleich 0, FEKZ gleich 0                                  ";
    /**
     * DSKO500 to DSKO612 cover name, address and contact fields; most of their texts report an
     * empty value, while 570, 610 and 612 report a value with the wrong content.
     */
    String DSKO500 = "DBFEDSKO500 NAME1 ist leer                                                  ";
    String DSKO530 = "DBFEDSKO530 PLZ ist leer                                                    ";
    String DSKO540 = "DBFEDSKO540 ORT ist leer                                                    ";
    String DSKO570 = "DBFEDSKO570 ANR-AP ungleich M oder W                                        ";
    String DSKO580 = "DBFEDSKO580 NAME-AP ist leer                                                ";
    String DSKO590 = "DBFEDSKO590 TEL-AP ist leer                                                 ";
    String DSKO605 = "DBFEDSKO605 EMAIL-AP ist leer                                               ";
    /**
     * DSKO610 and DSKO612 carry the same description, so only the code inside the text tells them
     * apart, and matching on the German wording would merge them. The same holds for DSVZ020/022,
     * DSVZ030/032, DSVZ232/235, DBZK071/072, DBZK092/094, DBKZ115/117, DBKZ140/142 and
     * DBKZ150/152.
     */
    String DSKO610 = "DBFEDSKO610 EMAIL-AP enthält unzulässige Zeichen                            ";
    String DSKO612 = "DBFEDSKO612 EMAIL-AP enthält unzulässige Zeichen                            ";
    String DSKO900 = "DBFEDSKO900 RESERVE ungleich Grundstellung (Leerzeichen)                    ";
    /**
     * The accepted length 415 exists in this type only as text inside the message, with no numeric
     * constant beside it; if the permitted length changes, this text has to be edited by hand to
     * match.
     */
    String DSKO910 = "DBFEDSKO910 Zulässig ist nur die Datensatzlänge 415.                        ";
    /**
     * DBVZ185 differs from DSVZ185 further down only in its second letter and has the same
     * description, so the two are easy to confuse; the value still follows the DBFE-plus-own-name
     * pattern and reads DBFEDBVZ185.
     */
    String DBVZ185 = "DBFEDBVZ185 Grundstellung unzulässig                                        ";
    /**
     * DSVZh50 is one of only two codes, with NCSZH10 at the end, whose last three characters are
     * not all digits, so parsing those three characters as a number throws a NumberFormatException
     * for these two; here the letter is lowercase.
     */
    String DSVZh50 = "DBFEDSVZh50 Keine Eigenerklärung als Meldestelle vorhanden                  ";
    /**
     * The DSVZ group begins here and reuses several DSKO check numbers (004, 040 to 072, 910) with
     * the same or nearly the same descriptions; only the group prefix separates, for example,
     * DSKO040 from DSVZ040.
     */
    String DSVZ004 = "DBFEDSVZ004 KE unzulässig für diesen Absender(VFMM im VOSZ)                 ";
    String DSVZ020 = "DBFEDSVZ020 ABSN fehlerhaft                                                 ";
    String DSVZ022 = "DBFEDSVZ022 ABSN fehlerhaft                                                 ";
    String DSVZ030 = "DBFEDSVZ030 EPNR fehlerhaft                                                 ";
    String DSVZ032 = "DBFEDSVZ032 EPNR fehlerhaft                                                 ";
    String DSVZ040 = "DBFEDSVZ040 VERNR nicht numerisch                                           ";
    String DSVZ042 = "DBFEDSVZ042 VERNR nicht zugelassen                                          ";
    String DSVZ050 = "DBFEDSVZ050 ED nicht numerisch                                              ";
    String DSVZ052 = "DBFEDSVZ052 ED logisch falsch                                               ";
    String DSVZ054 = "DBFEDSVZ054 ED größer Verarbeitungsdatum                                    ";
    String DSVZ056 = "DBFEDSVZ056 ED (Uhrzeit) logisch falsch                                     ";
    String DSVZ060 = "DBFEDSVZ060 FEKZ nicht numerisch                                            ";
    /**
     * Same number 062 as DSKO062, but this text allows 0 or 2 instead of 0 or 1, and DSVZ063
     * narrows it to 0 alone, so pick the constant by group and number rather than by its similar
     * wording.
     */
    String DSVZ062 = "DBFEDSVZ062 FEKZ ungleich 0 oder 2                                          ";
    String DSVZ063 = "DBFEDSVZ063 FEKZ ungleich 0                                                 ";
    String DSVZ070 = "DBFEDSVZ070 FEAN nicht numerisch                                            ";
    String DSVZ072 = "DBFEDSVZ072 FEAN ungleich 0, FEHLER-KENNZ gleich 0                          ";
    String DSVZ140 = "DBFEDSVZ140 BBNRVU fehlerhaft                                               ";
    String DSVZ150 = "DBFEDSVZ150 AZVU enthält unzulässige Zeichen                                ";
    String DSVZ170 = "DBFEDSVZ170 BBNRKK fehlerhaft (gemäß DEÜV)                                  ";
    String DSVZ180 = "DBFEDSVZ180 BBNRKK ist nicht gleich BBNREP                                  ";
    String DSVZ185 = "DBFEDSVZ185 Grundstellung unzulässig                                        ";
    String DSVZ190 = "DBFEDSVZ190 BBNRAS fehlerhaft                                               ";
    /**
     * DSVZ230 to DSVZ235 concern GD: 230 rejects a non-numeric value, while 232 and 235 share one
     * text about GD being not permitted for the sender.
     */
    String DSVZ230 = "DBFEDSVZ230 GD nicht numerisch                                              ";
    String DSVZ232 = "DBFEDSVZ232 GD für Absender unzulässig (VFMM im VOSZ)                       ";
    String DSVZ235 = "DBFEDSVZ235 GD für Absender unzulässig (VFMM im VOSZ)                       ";
    String DSVZ248 = "DBFEDSVZ248 Kombination der Datenbausteine unzulässig (Anhang 2)            ";
    String DSVZ250 = "DBFEDSVZ250 Es muss eine PROD-ID vorgegeben werden                          ";
    String DSVZ252 = "DBFEDSVZ252 Es muss eine MOD-ID vorgegeben werden                           ";
    String DSVZ254 = "DBFEDSVZ254 Die DATENSATZ-ID enthält ungültige Zeichen                      ";
    String DSVZ256 = "DBFEDSVZ256 Grundstellung ist unzulässig                                    ";
    /**
     * DSVZ260 to DSVZ322 cover the MM flags; 281 and 322 reject a flag value only in combination
     * with GD, so they depend on two fields rather than one.
     */
    String DSVZ260 = "DBFEDSVZ260 MMZK falsch                                                     ";
    String DSVZ270 = "DBFEDSVZ270 MMNA ungleich J                                                 ";
    String DSVZ280 = "DBFEDSVZ280 MMGA ungleich N oder J                                          ";
    String DSVZ281 = "DBFEDSVZ281 Angabe zum MMGA in Verbindung mit dem Feld GD unzulässig        ";
    String DSVZ300 = "DBFEDSVZ300 MMKZ falsch                                                     ";
    String DSVZ320 = "DBFEDSVZ320 MMAN ungleich N oder J                                          ";
    String DSVZ322 = "DBFEDSVZ322 Angabe zum MMAN in Verbindung mit dem Feld GD unzulässig        ";
    /**
     * DSVZ400 to DSVZ408 all concern VSNR and run from presence through characters, a range part
     * and a date part to the check digit; each stage has its own code, so the message shows which
     * stage rejected the value.
     */
    String DSVZ400 = "DBFEDSVZ400 keine gültige VSNR oder Grundstellung                           ";
    String DSVZ402 = "DBFEDSVZ402 VSNR unvollständig oder enthält unzulässige Zeichen             ";
    String DSVZ404 = "DBFEDSVZ404 VSNR enthält unzulässige Bereichsnummer                         ";
    String DSVZ406 = "DBFEDSVZ406 VSNR (Geburtsdatum) unzulässig                                  ";
    String DSVZ408 = "DBFEDSVZ408 VSNR - Prüfziffer falsch                                        ";
    String DSVZ910 = "DBFEDSVZ910 Gesamtlänge DSVZ einschließl. der angeh. Datenbausteine falsch  ";
    /**
     * DSVZ930 to 936 cover a flag set to J whose block is absent, and DSVZ937 to 941 the reverse,
     * a flag set to N with the block present. They pair by flag: MMZK 930/937, MMNA 931/938, MMGA
     * 932/939, MMKZ 934/940, MMAN 936/941, so a new flag needs a constant in both halves.
     */
    String DSVZ930 = "DBFEDSVZ930 MMZK = J aber Datenbaustein DBZK fehlt                          ";
    String DSVZ931 = "DBFEDSVZ931 MMNA = J aber Datenbaustein DBNA fehlt                          ";
    String DSVZ932 = "DBFEDSVZ932 MMGA = J aber Datenbaustein DBGA fehlt                          ";
    String DSVZ934 = "DBFEDSVZ934 MMKZ = J aber Datenbaustein DBKZ fehlt                          ";
    String DSVZ936 = "DBFEDSVZ936 MMAN = J aber Datenbaustein DBAN fehlt                          ";
    String DSVZ937 = "DBFEDSVZ937 MMZK = N aber Datenbaustein DBZK vorhanden                      ";
    String DSVZ938 = "DBFEDSVZ938 MMNA = N aber Datenbaustein DBNA vorhanden                      ";
    String DSVZ939 = "DBFEDSVZ939 MMGA = N aber Datenbaustein DBGA vorhanden                      ";
    String DSVZ940 = "DBFEDSVZ940 MMKZ = N aber Datenbaustein DBKZ vorhanden                      ";
    String DSVZ941 = "DBFEDSVZ941 MMAN = N aber Datenbaustein DBAN vorhanden                      ";
    /**
     * The DBZK group starts with 001, whose text names the block's own identifier, and ends with
     * DBZK910 for a wrong length; DBNA, DBGA, DBKZ and DBAN follow the same pattern with their own
     * 001 and 910 codes.
     */
    String DBZK001 = "DBFEDBZK001 KE ungleich DBZK                                                ";
    String DBZK010 = "DBFEDBZK010 KENNZST ungleich N oder J                                       ";
    String DBZK012 = "DBFEDBZK012 KENNZST ungleich N                                              ";
    /**
     * The GD values permitted by this text are 1, 2, 3 and 5, whereas DBKZ030 lists 1, 2, 3, 5, 6,
     * 7, 8 and 9, so the two blocks do not share one list of values.
     */
    String DBZK020 = "DBFEDBZK020 GD ungleich 1 bis 3 oder 5                        ";
    String DBZK030 = "DBFEDBZK030 KENNZBEIH ungleich N, J oder U                                  ";
    String DBZK035 = "DBFEDBZK035 VBBG nicht numerisch                                            ";
    String DBZK037 = "DBFEDBZK037 VBBG bei Grund der Meldung 1, 4 oder 5 logisch falsch           ";
    String DBZK038 = "DBFEDBZK038 VBBG mehr als drei Monate nach Erstellungsdatum                 ";
    String DBZK045 = "DBFEDBZK045 VBEN nicht numerisch                                            ";
    String DBZK047 = "DBFEDBZK047 VBEN logisch falsch                                             ";
    String DBZK048 = "DBFEDBZK048 VBEN kleiner Beginn Versorgungsbezug                            ";
    String DBZK049 = "DBFEDBZK049 VBEN bei Grund der Meldung 1, 2 oder 5 logisch falsch           ";
    String DBZK060 = "DBFEDBZK060 VBAEN ungleich Grundstellung                                    ";
    String DBZK065 = "DBFEDBZK065 VBAEN nicht numerisch                                           ";
    String DBZK067 = "DBFEDBZK067 VBAEN logisch falsch                                            ";
    String DBZK068 = "DBFEDBZK068 VBAEN nicht größer als Beginn des Versorgungsbezugs             ";
    String DBZK069 = "DBFEDBZK069 VBAEN logisch falsch bei GD = 2                                 ";
    String DBZK070 = "DBFEDBZK070 VBBETR nicht numerisch                                          ";
    String DBZK071 = "DBFEDBZK071 VBBETR falsch                                                   ";
    String DBZK072 = "DBFEDBZK072 VBBETR falsch                                                   ";
    String DBZK080 = "DBFEDBZK080 KAPAUSBG nicht gefüllt                                          ";
    String DBZK082 = "DBFEDBZK082 KAPAUSBG ungleich Grundstellung                                 ";
    String DBZK085 = "DBFEDBZK085 KAPAUSBG nicht numerisch                                        ";
    String DBZK087 = "DBFEDBZK087 KAPAUSBG nicht logisch                                          ";
    String DBZK090 = "DBFEDBZK090 KAPZRBG nicht gefüllt                                           ";
    String DBZK092 = "DBFEDBZK092 KAPZRBG ungleich Grundstellung                                  ";
    String DBZK094 = "DBFEDBZK094 KAPZRBG ungleich Grundstellung                                  ";
    String DBZK095 = "DBFEDBZK095 KAPZRBG nicht numerisch                                         ";
    String DBZK097 = "DBFEDBZK097 KAPZRBG nicht logisch                                           ";
    String DBZK100 = "DBFEDBZK100 KAPZREN nicht gefüllt                                           ";
    String DBZK102 = "DBFEDBZK102 KAPZREN ungleich Grundstellung                                  ";
    String DBZK105 = "DBFEDBZK105 KAPZREN nicht numerisch                                         ";
    String DBZK107 = "DBFEDBZK107 KAPZREN nicht logisch                                           ";
    String DBZK110 = "DBFEDBZK110 KAPBETR nicht numerisch                                         ";
    String DBZK112 = "DBFEDBZK112 KAPBETR falsch                                                  ";
    String DBZK115 = "DBFEDBZK115 KAPBETR ungleich Grundstellung                                  ";
    String DBZK140 = "DBFEDBZK140 ART VB falsch                                                   ";
    String DBZK150 = "DBFEDBZK150 ANTAUS ungleich 0 bis 2                                         ";
    /**
     * DBZK150, 152 and 154 give nested value sets for ANTAUS: 0 to 2, then 1 or 2, then only 0, in
     * the same way as DBZK010 and 012 for KENNZST and DBZK160 and 162 for WAISENLE. The texts do
     * not say which set applies when.
     */
    String DBZK152 = "DBFEDBZK152 ANTAUS ungleich 1 oder 2                                        ";
    String DBZK154 = "DBFEDBZK154 ANTAUS ungleich 0                                               ";
    String DBZK160 = "DBFEDBZK160 WAISENLE ungleich 0, 1, 3 oder 4                                ";
    String DBZK162 = "DBFEDBZK162 WAISENLE ungleich 0                                             ";
    /**
     * Like DBNA910, DBGA910, DBKZ910 and DBAN910, this text ends in Abbruch, while DSKO910 and
     * DSVZ910 do not; the constant only carries the text.
     */
    String DBZK910 = "DBFEDBZK910 Länge DBZK falsch, Abbruch                                      ";
    /**
     * The DBNA name fields reuse the same last digit for the same kind of check, which helps when
     * adding a field: 0 for repeated special characters and blanks (010, 030, 040, 060, 080), 4
     * for a forbidden character (014, 034, 044, 064, 084), 1 for three equal leading letters (011,
     * 031, 081) and 2 for blanks around hyphens (012, 032, 082).
     */
    String DBNA001 = "DBFEDBNA001 KE ungleich DBNA                                                ";
    String DBNA005 = "DBFEDBNA005 FMNA fehlt                                                      ";
    String DBNA007 = "DBFEDBNA007 FMNA besteht nicht aus mindestens 2 Buchstaben                  ";
    String DBNA010 = "DBFEDBNA010 FMNA enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen ";
    String DBNA011 = "DBFEDBNA011 FMNA beginnt mit mindestens 3 gleichen Buchstaben               ";
    String DBNA012 = "DBFEDBNA012 FMNA enthält vor oder nach Bindestrichen Leerzeichen            ";
    String DBNA014 = "DBFEDBNA014 FMNA unzulässiges Zeichen                                       ";
    String DBNA015 = "DBFEDBNA015 FMNA mehr als 2 Ziff./2 Ziff. nicht unmittelbar hintereinander  ";
    String DBNA016 = "DBFEDBNA016 FMNA enthält einen unzulässigen Punkt                           ";
    String DBNA018 = "DBFEDBNA018 FMNA enthält vor einer Ziffer(nfolge) kein Leerzeichen          ";
    String DBNA020 = "DBFEDBNA020 FMNA beginnt nicht mit einem Buchstaben ungleich ß              ";
    String DBNA021 = "DBFEDBNA021 Im FMNA + nicht auf erster Stelle und Rest nicht Leerzeichen    ";
    String DBNA022 = "DBFEDBNA022 FMNA endet mit unzulässigem Zeichen                             ";
    String DBNA028 = "DBFEDBNA028 VONA fehlt                                                      ";
    String DBNA029 = "DBFEDBNA029 VONA besteht nicht aus mindestens 2 Buchstaben                  ";
    String DBNA030 = "DBFEDBNA030 VONA enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen ";
    String DBNA031 = "DBFEDBNA031 VONA beginnt mit mindestens 3 gleichen Buchstaben               ";
    String DBNA032 = "DBFEDBNA032 VONA enthält vor oder nach Bindestrichen Leerzeichen            ";
    String DBNA034 = "DBFEDBNA034 VONA unzulässiges Zeichen                                       ";
    String DBNA035 = "DBFEDBNA035 VONA enthält fiktiven Vornamen                                  ";
    String DBNA036 = "DBFEDBNA036 VONA enthält auf erster/letzter Stelle keinen Buchstaben bzw. ß ";
    String DBNA037 = "DBFEDBNA037 Im VONA + nicht auf erster Stelle und Rest nicht Leerzeichen    ";
    String DBNA039 = "DBFEDBNA039 Angabe + in beiden Feldern FMNA und VONA unzulässig             ";
    /**
     * DBNA038 is declared after DBNA039. Interface fields have no ordinal, so the order in the
     * source changes no value and the two may be reordered freely.
     */
    String DBNA038 = "DBFEDBNA038 VONA und FMNA enthalten unzulässige Angaben                     ";
    String DBNA040 = "DBFEDBNA040 VOSA enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen ";
    String DBNA044 = "DBFEDBNA044 VOSA unzulässiges Zeichen                                       ";
    String DBNA046 = "DBFEDBNA046 VOSA beginnt nicht mit einem Buchstaben                         ";
    String DBNA048 = "DBFEDBNA048 VOSA enthält Punkt; davor keinen Buchstaben                     ";
    String DBNA050 = "DBFEDBNA050 VOSA nicht in Tabelle (Anl. 6 Gem. Rundschr. DEÜV)              ";
    String DBNA060 = "DBFEDBNA060 NAZU enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen ";
    String DBNA064 = "DBFEDBNA064 NAZU unzulässiges Zeichen                                       ";
    String DBNA066 = "DBFEDBNA066 NAZU beginnt nicht mit einem Buchstaben                         ";
    String DBNA068 = "DBFEDBNA068 NAZU enthält Punkt; davor keinen Buchstaben                     ";
    String DBNA070 = "DBFEDBNA070 NAZU nicht in Tabelle (Anl. 7 Gem. Rundschr. DEÜV)              ";
    String DBNA080 = "DBFEDBNA080 TITEL enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen";
    String DBNA081 = "DBFEDBNA081 TITEL beginnt mit mindestens 3 gleichen Buchstaben              ";
    String DBNA082 = "DBFEDBNA082 TITEL enthält vor oder nach Bindestrichen Leerzeichen           ";
    String DBNA084 = "DBFEDBNA084 TITEL unzulässiges Zeichen                                      ";
    String DBNA086 = "DBFEDBNA086 TITEL beginnt nicht mit einem Buchstaben                        ";
    String DBNA088 = "DBFEDBNA088 TITEL enthält Punkt; davor keinen Buchstaben                    ";
    String DBNA089 = "DBFEDBNA089 TITEL endet nicht mit Buchstabe, Punkt oder schließender Klammer";
    String DBNA090 = "DBFEDBNA090 KENNZAB unzulässiges Zeichen                                    ";
    String DBNA910 = "DBFEDBNA910 Länge DBNA falsch, Abbruch                                      ";
    /**
     * The DBGA group holds the fewest codes: the identifier check 001, three date checks on GBDT
     * (100, 104, 106), the value check 120 and the length check 910.
     */
    String DBGA001 = "DBFEDBGA001 KE ungleich DBGA                                                ";
    String DBGA100 = "DBFEDBGA100 GBDT nicht numerisch                                            ";
    String DBGA104 = "DBFEDBGA104 GBDT logisch falsch                                             ";
    String DBGA106 = "DBFEDBGA106 GBDT größer Verarbeitungsdatum                                  ";
    /**
     * Each \" in the source is one quote character in the value, so the eight escaped quotes make
     * the value eight characters shorter than the source line suggests, and its trailing padding
     * does not line up with the other texts.
     */
    String DBGA120 = "DBFEDBGA120 GE ungleich \"M\", \"W\", \"X\" oder \"D\"                      ";
    String DBGA910 = "DBFEDBGA910 Länge DBGA falsch, Abbruch                                      ";
    String DBKZ001 = "DBFEDBKZ001 KE ungleich DBKZ                                                ";
    String DBKZ010 = "DBFEDBKZ010 KENNZST ungleich N oder J                                       ";
    String DBKZ030 = "DBFEDBKZ030 GD ungleich 1, 2, 3, 5, 6, 7, 8 oder 9                          ";
    String DBKZ040 = "DBFEDBKZ040 KENNZABF ungleich 1, 2, 3, 4 oder Grundstellung                 ";
    /**
     * DBKZ042 requires a blank KENNZABF for GD 3 and 6 to 9, and DBKZ045 requires 1 to 4 for GD 1,
     * 2 or 5. Together, 3, 6, 7, 8, 9 and 1, 2, 5 cover exactly the eight GD values DBKZ030
     * permits, so each permitted GD falls under one of the two.
     */
    String DBKZ042 = "DBFEDBKZ042 KENNZABF ungleich Grundstellung bei Angabe von GD 3, 6 bis 9    ";
    String DBKZ045 = "DBFEDBKZ045 KENNZABF ungleich 1 - 4 bei Angabe von GD 1, 2 oder 5           ";
    String DBKZ050 = "DBFEDBKZ050 ABFBG logisch falsch                                            ";
    String DBKZ052 = "DBFEDBKZ052 ABFBG nicht numerisch                                           ";
    String DBKZ055 = "DBFEDBKZ055 ABFEN nicht numerisch                                           ";
    String DBKZ060 = "DBFEDBKZ060 ABFEN logisch oder sachlich falsch                              ";
    String DBKZ062 = "DBFEDBKZ062 ABFAEN nicht numerisch                                          ";
    String DBKZ065 = "DBFEDBKZ065 ABFAEN logisch oder sachlich falsch                             ";
    String DBKZ080 = "DBFEDBKZ080 KENNZMFB nicht numerisch                                        ";
    String DBKZ085 = "DBFEDBKZ085 KENNZMFB ungleich 1, 2 oder 3                                   ";
    String DBKZ090 = "DBFEDBKZ090 VBMAX nicht numerisch                                           ";
    String DBKZ095 = "DBFEDBKZ095 VBMAX muss bei GD 3 und 5 bis 9 mit Grundstellung belegt sein.  ";
    String DBKZ103 = "DBFEDBKZ103 RESERVE ungleich Leerzeichen                                    ";
    String DBKZ110 = "DBFEDBKZ110 KENNZAEN ungleich J, N und Grundstellung                        ";
    String DBKZ115 = "DBFEDBKZ115 KENNZAEN unzulässig                                             ";
    String DBKZ117 = "DBFEDBKZ117 KENNZAEN unzulässig                                             ";
    String DBKZ120 = "DBFEDBKZ120 BBNRKKN unzulässig                                              ";
    /**
     * The position range 113 to 127 named in the text spans fifteen positions counted inclusively
     * (127 − 113 + 1); it exists only in the text, not as a number any code could read.
     */
    String DBKZ130 = "DBFEDBKZ130 BBNRKKN gleich der BBNR-KK (Stelle 113-127) im DSVZ             ";
    String DBKZ140 = "DBFEDBKZ140 KENNZFB unzulässig                                              ";
    String DBKZ142 = "DBFEDBKZ142 KENNZFB unzulässig                                              ";
    String DBKZ150 = "DBFEDBKZ150 FB unzulässig                                                   ";
    String DBKZ152 = "DBFEDBKZ152 FB unzulässig                                                   ";
    String DBKZ910 = "DBFEDBKZ910 Länge DBKZ falsch, Abbruch                                      ";
    String DBAN001 = "DBFEDBAN001 KE ungleich DBAN                                                ";
    String DBAN012 = "DBFEDBAN012 LDKZ unzul. Angaben (ungl. Anl. 8 gem. Rundschr. DEÜV)          ";
    String DBAN013 = "DBFEDBAN013 LDKZ = YU oder SCG unzulässig                                   ";
    String DBAN018 = "DBFEDBAN018 PLZ = Leerzeichen unzulässig                                    ";
    /**
     * The lower bound 01000 has a leading zero: parsed as an int it is 1000, while the
     * five-character form keeps the zero, so a bound taken from this text depends on which form is
     * compared.
     */
    String DBAN020 = "DBFEDBAN020 PLZ (Inland) nur 01000 bis 99999 zulässig                       ";
    String DBAN022 = "DBFEDBAN022 PLZ (Ausland) unzulässige Zeichen                               ";
    String DBAN024 = "DBFEDBAN024 PLZ enthält mehrfach aufeinanderfolgende Bindestriche           ";
    String DBAN026 = "DBFEDBAN026 PLZ enthält unzulässigen Aufbau                                 ";
    String DBAN118 = "DBFEDBAN118 ORT = Leerzeichen unzulässig                                    ";
    String DBAN120 = "DBFEDBAN120 ORT enthält mehrf. aufeinaderfolgende Sonder- und Leerzeichen   ";
    String DBAN121 = "DBFEDBAN121 ORT beginnt mit mindestens 3 gleichen Buchstaben                ";
    String DBAN124 = "DBFEDBAN124 ORT erste Stelle kein Buchstabe                                 ";
    String DBAN126 = "DBFEDBAN126 ORT (Inland) unzulässige Zeichen                                ";
    String DBAN128 = "DBFEDBAN128 ORT (Inland) enthält Punkt, davor keinen Buchstaben             ";
    String DBAN130 = "DBFEDBAN130 ORT besteht nicht aus mindestens 2 Buchstaben                   ";
    String DBAN132 = "DBFEDBAN132 ORT (Inland) letzt.Zeichen ungl.Buchst./rechte Klammer/Punkt    ";
    String DBAN140 = "DBFEDBAN140 ORT (Ausland) unzulässige Zeichen                               ";
    String DBAN144 = "DBFEDBAN144 ORT (Ausland) letztes Zeichen unzulässig                        ";
    String DBAN150 = "DBFEDBAN150 STR enthält mehrf. aufeinaderfolgende Sonder- und Leerzeichen   ";
    /**
     * DBAN151 and DBAN181 exempt III from the three-equal-letters rule, while DBAN121 for ORT and
     * DBNA011, 031 and 081 state no such exemption.
     */
    String DBAN151 = "DBFEDBAN151 STR beginnt mit mindestens 3 gleichen Buchstaben ungleich III   ";
    String DBAN156 = "DBFEDBAN156 STR unzulässiges Zeichen                                        ";
    String DBAN158 = "DBFEDBAN158 STR nicht mindestens 2 Zeichen oder ein Großbuchstaben          ";
    String DBAN160 = "DBFEDBAN160 STR beginnt nicht mit einem zulässigen Zeichen                  ";
    String DBAN162 = "DBFEDBAN162 STR beginnt mit einer Ziffer, Folgezeichen unzulässig           ";
    String DBAN164 = "DBFEDBAN164 STR enth. vor 1. Ziffer kein Großbuchst., Leerz. oder Punkt     ";
    String DBAN166 = "DBFEDBAN166 STR enthält Punkt, davor keinen Buchstaben oder Ziffer          ";
    String DBAN168 = "DBFEDBAN168 STR endet mit unzulässigem Zeichen                              ";
    String DBAN170 = "DBFEDBAN170 NR enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen   ";
    String DBAN174 = "DBFEDBAN174 NR unzulässiges Zeichen                                         ";
    String DBAN176 = "DBFEDBAN176 NR beginnt bzw. endet nicht mit Buchstaben oder Ziffer          ";
    String DBAN180 = "DBFEDBAN180 ADRZU enthält mehrf. aufeinanderfolgende Sonder- und Leerzeichen";
    String DBAN181 = "DBFEDBAN181 ADRZU beginnt mit mindestens 3 gleichen Buchstaben ungl. III    ";
    String DBAN184 = "DBFEDBAN184 ADRZU unzulässiges Zeichen                                      ";
    String DBAN185 = "DBFEDBAN185 ADRZU beginnt nicht mit Buchstabe oder Ziffer                   ";
    String DBAN188 = "DBFEDBAN188 ADRZU enthält Punkte, davor keinen Buchstaben oder Ziffer       ";
    String DBAN910 = "DBFEDBAN910 Länge DBAN falsch, Abbruch                                      ";
    /**
     * This is the only text that reports success rather than a rejected field, and the only prefix
     * outside the DS and DB groups; like DSVZh50, its number part starts with a letter, here an
     * uppercase H.
     */
    String NCSZH10 = "DBFENCSZH10 Datei wurde fehlerfrei verarbeitet                              ";
}

package de.branetor.kd0020jc.business.kernpruefung.util;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntPredicate;
import java.util.regex.Pattern;

/**
 * Hilfsklasse zur Pr&uuml;fung der Felder eines Datensatzes<br>
 * Die Felder werden mit Leerzeichen auf ihre L&auml;nge aufgef&uuml;llt &uuml;bergeben;
 * der Inhalt eines Feldes ist der Wert ohne die Leerzeichen am Ende.
 */
public final class Feldpruefung {

	/** fiktive Vornamen */
	private static final Set<String> FIKTIVE_VORNAMEN = tabelle("Vorname", "unbekannt", "NN", "N.N.");

	/** unzul&auml;ssige Kombinationen aus Vorname und Familienname */
	private static final Set<String> FIKTIVE_NAMEN = tabelle("Max Mustermann", "Erika Mustermann");

	/** Vorsatzworte (Anl. 6 Gem. Rundschr. DE&Uuml;V) */
	private static final Set<String> VORSATZWORTE = tabelle("a", "aan de", "aan den", "al", "am", "an",
			"an der", "auf", "auf dem", "auf der", "aus", "aus dem", "aus den", "aus der", "d'", "da", "dal",
			"de", "de la", "de las", "de los", "del", "della", "den", "der", "des", "di", "do", "dos", "du",
			"el", "im", "in", "in der", "l'", "la", "le", "les", "lo", "op", "op de", "op den", "St.", "ten",
			"ter", "to", "tom", "van", "van de", "van den", "van der", "van het", "vom", "von", "von dem",
			"von den", "von der", "von und zu", "vor", "y", "zu", "zum", "zur");

	/** Namenszus&auml;tze (Anl. 7 Gem. Rundschr. DE&Uuml;V) */
	private static final Set<String> NAMENSZUSAETZE = tabelle("Bar", "Baron", "Baroness", "Baronin", "Brn",
			"Edle", "Edler", "Erbgraf", "Erbprinz", "Erbprinzessin", "Freifrau", "Freiherr", "Freiin", "Frfr",
			"Frhr", "Fst", "Fstn", "Fürst", "Fürstin", "Gf", "Gfn", "Graf", "Gräfin", "Großherzog",
			"Großherzogin", "Herzog", "Herzogin", "Hz", "Hzgn", "Jonkheer", "Junker", "Kg", "Kgn", "König",
			"Königin", "Kurprinz", "Landgraf", "Landgräfin", "Markgraf", "Markgräfin", "Marquis", "Marquise",
			"Prinz", "Prinzessin", "Prz", "Przn", "Ritter", "Rr");

	/** L&auml;nderkennzeichen des Auslands (Anl. 8 Gem. Rundschr. DE&Uuml;V) */
	private static final Set<String> LAENDERKENNZEICHEN = tabelle(("A AFG AL AND ANG ARM AUS AZ B BD BDS "
			+ "BF BG BH BIH BOL BR BRN BS BW BY C CAM CDN CH CI CL CO CR CY CZ DK DOM DZ E EAK EAT EAU EC ER "
			+ "ES EST ET ETH F FIN FJI FL GB GBA GBG GBJ GBM GBZ GCA GE GH GQ GR GUY H HK HR I IL IND IR IRL "
			+ "IRQ IS J JA JOR K KS KSA KWT KZ L LAO LAR LB LS LT LV M MA MAL MC MD MEX MGL MK MNE MOC MS MW "
			+ "MYA N NAM NEP NIC NL NZ OM P PA PE PK PL PY Q RA RB RC RCA RCB RCH RG RH RI RIM RKS RL RM RMM "
			+ "RN RO ROK RP RSM RU RUS RWA S SCG SD SGP SK SLO SME SN SO SRB SUD SY SYR T TG TJ TM TN TR TT "
			+ "UA UAE USA UZ V VN WAG WAL WAN WD WG WL WS WV YAR YU YV Z ZA ZW").split(" "));

	/** feste Form der Postleitzahl einiger Staaten */
	private static final Map<String, String> PLZ_FORMAT = Map.of("A", "[0-9]{4}", "CH", "[0-9]{4}",
			"DK", "[0-9]{4}", "NL", "[0-9]{4} [A-Z]{2}", "PL", "[0-9]{2}-[0-9]{3}");

	/** Bereichsnummern der Rentenversicherung (von, bis) */
	private static final int[][] BEREICHSNUMMERN = { { 2, 4 }, { 8, 21 }, { 23, 26 }, { 28, 29 }, { 38, 40 },
			{ 42, 82 }, { 89, 89 } };

	private Feldpruefung() {
	}

	// ------------------------------------------------------------------------
	// Leerzeichen, Ziffern, Grundstellungen
	// ------------------------------------------------------------------------

	/**
	 * @return true, wenn der Wert nicht leer ist und nur aus Ziffern besteht
	 */
	public static boolean istNumerisch(final String wert) {
		return alle(wert, Feldpruefung::istZiffer);
	}

	/**
	 * @return true, wenn der Wert null, leer oder nur Leerzeichen ist
	 */
	public static boolean istLeerOderNull(final String wert) {
		return wert == null || inhalt(wert).isEmpty();
	}

	/**
	 * @return true, wenn der Wert nur aus Leerzeichen besteht
	 */
	public static boolean istLeerzeichen(final String wert) {
		return alle(wert, zeichen -> zeichen == ' ');
	}

	/**
	 * @return true, wenn ab der Stelle (Index) nur Leerzeichen folgen
	 */
	public static boolean istLeerzeichenAbStelle(final String wert, final int stelle) {
		return inhalt(wert).length() <= stelle;
	}

	/**
	 * @return true, wenn der Wert nicht leer ist und nur aus Nullen besteht
	 */
	public static boolean istGrundstellungNummerisch(final String wert) {
		return alle(wert, zeichen -> zeichen == '0');
	}

	/**
	 * @return true, wenn der Wert nur aus Leerzeichen besteht
	 */
	public static boolean istGrundstellungAlphanumerisch(final String wert) {
		return istLeerzeichen(wert);
	}

	// ------------------------------------------------------------------------
	// Datum (JJJJMMTT) und Uhrzeit (HHMMSS)
	// ------------------------------------------------------------------------

	/**
	 * @return true, wenn der Wert ein g&uuml;ltiges Datum JJJJMMTT ist
	 */
	public static boolean istDatum(final String wert) {
		return datum(wert) != null;
	}

	/**
	 * @return true, wenn der Wert ein Datum oder numerische Grundstellung ist
	 */
	public static boolean istDatumOderGrundstellung(final String wert) {
		return istDatum(wert) || istGrundstellungNummerisch(wert);
	}

	/**
	 * @return true, wenn der Wert ein Datum ist, das nicht nach dem heutigen Tag liegt
	 */
	public static boolean istDatumNichtGroesserHeute(final String wert) {
		LocalDate datum = datum(wert);
		return datum != null && !datum.isAfter(LocalDate.now());
	}

	/**
	 * @return true, wenn beide Werte Daten sind und datum1 &gt;= datum2
	 */
	public static boolean istDatum1GroesserGleichDatum2(final String datum1, final String datum2) {
		return beideDatum(datum1, datum2) && datum1.compareTo(datum2) >= 0;
	}

	/**
	 * @return true, wenn beide Werte Daten sind und datum1 &gt; datum2
	 */
	public static boolean istDatum1GroesserDatum2(final String datum1, final String datum2) {
		return beideDatum(datum1, datum2) && datum1.compareTo(datum2) > 0;
	}

	/**
	 * @return true, wenn beide Werte Daten sind und datum1 &lt; datum2
	 */
	public static boolean istDatum1KleinerDatum2(final String datum1, final String datum2) {
		return beideDatum(datum1, datum2) && datum1.compareTo(datum2) < 0;
	}

	/**
	 * @return false nur, wenn das Datum mehr als drei Monate nach dem Erstellungsdatum liegt;
	 *         ist einer der Werte kein Datum, wird hier nichts gemeldet
	 */
	public static boolean istDatumKleinerGleichErstellungsdatum_Plus_3Monate(final String wert,
			final String erstellungsdatum) {
		LocalDate datum = datum(wert);
		LocalDate erstellt = datum(erstellungsdatum);
		return datum == null || erstellt == null || !datum.isAfter(erstellt.plusMonths(3));
	}

	/**
	 * @return true, wenn der Wert eine g&uuml;ltige Uhrzeit HHMMSS ist
	 */
	public static boolean istUhrzeit(final String wert) {
		return wert != null && wert.length() == 6 && istNumerisch(wert)
				&& Integer.parseInt(wert.substring(0, 2)) < 24 && Integer.parseInt(wert.substring(2, 4)) < 60
				&& Integer.parseInt(wert.substring(4, 6)) < 60;
	}

	// ------------------------------------------------------------------------
	// Betriebsnummern und Versicherungsnummer
	// ------------------------------------------------------------------------

	/**
	 * Pr&uuml;ft eine Betriebsnummer nach DE&Uuml;V: 8 Ziffern, danach Leerzeichen, die ersten drei
	 * Ziffern 001 bis 099 oder gr&ouml;&szlig;er 110 und eine g&uuml;ltige Pr&uuml;fziffer.
	 * 
	 * @param art Art der Nummer; die Aufrufer geben stets 2 (Betriebsnummer)
	 */
	public static boolean istPruefziffer(final String nummer, final int art) {
		if (!istZahlstellennummer(nummer)) {
			return false;
		}
		int anfang = Integer.parseInt(nummer.substring(0, 3));
		return (anfang >= 1 && anfang <= 99) || anfang > 110;
	}

	/**
	 * Pr&uuml;ft eine Nummer der Form "A" und 7 Ziffern; das "A" z&auml;hlt f&uuml;r die
	 * Pr&uuml;fziffer als 0.
	 */
	public static boolean istPruefziffer(final String nummer) {
		return nummer.startsWith("A") && istZahlstellennummer("0" + nummer.substring(1));
	}

	/**
	 * @return true, wenn das Zeichen der zul&auml;ssige Buchstabe "A" vor ABSN/EPNR ist
	 */
	public static boolean hatAanErsteStelleAbsnEpnr(final String zeichen) {
		return "A".equals(zeichen);
	}

	/**
	 * Pr&uuml;ft eine Zahlstellennummer: 8 Ziffern, danach Leerzeichen, mit der Pr&uuml;fziffer der
	 * Betriebsnummer (Gewichte 1,2,1,2,1,2,1; Quersummen der Produkte; Summe modulo 10, auch plus 5).
	 */
	public static boolean istZahlstellennummer(final String nummer) {
		if (nummer == null || nummer.length() < 8 || !istNumerisch(nummer.substring(0, 8))
				|| !istLeerzeichenAbStelle(nummer, 8)) {
			return false;
		}
		int pruefziffer = quersummen(nummer, 1, 2, 1, 2, 1, 2, 1) % 10;
		int ziffer = nummer.charAt(7) - '0';
		return ziffer == pruefziffer || ziffer == (pruefziffer + 5) % 10;
	}

	/**
	 * @return true, wenn die Bereichsnummer der VSNR vergeben ist
	 */
	public static boolean hatVSNRZulaessigeBereichsnummer(final String bereich) {
		if (!istNumerisch(bereich)) {
			return false;
		}
		int nummer = Integer.parseInt(bereich);
		return Arrays.stream(BEREICHSNUMMERN).anyMatch(b -> nummer >= b[0] && nummer <= b[1]);
	}

	/**
	 * @return true, wenn TTMMJJ einen Tag nennt, den es im Monat gibt (29.02. zul&auml;ssig)
	 */
	public static boolean hatVSNRKorrektesGebDatum(final String ttmmjj) {
		if (ttmmjj == null || ttmmjj.length() != 6 || !istNumerisch(ttmmjj)) {
			return false;
		}
		try {
			MonthDay.of(Integer.parseInt(ttmmjj.substring(2, 4)), Integer.parseInt(ttmmjj.substring(0, 2)));
			return true;
		} catch (DateTimeException e) {
			return false;
		}
	}

	/**
	 * Pr&uuml;ft die Pr&uuml;fziffer (12. Stelle) der VSNR: der Buchstabe wird zu seiner Stelle im
	 * Alphabet (A = 01), die 12 Ziffern werden mit 2,1,2,5,7,1,2,1,2,1,2,1 gewichtet, die
	 * Quersummen der Produkte addiert, die Summe modulo 10 ist die Pr&uuml;fziffer.
	 */
	public static boolean istVSNRPruefziffer(final String vsnr) {
		if (vsnr == null || vsnr.length() < 12 || !Zeichenpruefung.istGrossAlphazeichen(vsnr.charAt(8))) {
			return false;
		}
		int buchstabe = vsnr.charAt(8) - 'A' + 1;
		String ziffern = vsnr.substring(0, 8) + (buchstabe < 10 ? "0" : "") + buchstabe + vsnr.substring(9, 12);
		return istNumerisch(ziffern)
				&& quersummen(ziffern, 2, 1, 2, 5, 7, 1, 2, 1, 2, 1, 2, 1) % 10 == ziffern.charAt(12) - '0';
	}

	// ------------------------------------------------------------------------
	// Zeichen von Namen, Orten, Straßen und E-Mail
	// typ: 1 = Buchstabe, 2 = Buchstabe oder Ziffer, 3 = A bis Z oder Ziffer
	// ------------------------------------------------------------------------

	/**
	 * @return true, wenn jedes Zeichen vom Typ oder eines der weiteren Zeichen ist
	 */
	public static boolean hatZulaessigeZeichen(final int typ, final String wert, final char... weitere) {
		return wert.chars().allMatch(zeichen -> passt(typ, (char) zeichen, weitere));
	}

	/**
	 * @return true, wenn das erste Zeichen vom Typ oder eines der weiteren Zeichen ist
	 */
	public static boolean hatRichtigeErsteStelle(final int typ, final String wert, final char... weitere) {
		return !wert.isEmpty() && passt(typ, wert.charAt(0), weitere);
	}

	/**
	 * @return true, wenn das erste Zeichen ein Buchstabe ist
	 */
	public static boolean hatRichtigeErsteStelle(final String wert) {
		return hatRichtigeErsteStelle(1, wert);
	}

	/**
	 * @return true, wenn das letzte Zeichen des Inhalts vom Typ oder eines der weiteren Zeichen ist
	 */
	public static boolean hatRichtigeLetzteStelle(final int typ, final String wert, final char... weitere) {
		String inhalt = inhalt(wert);
		return !inhalt.isEmpty() && passt(typ, inhalt.charAt(inhalt.length() - 1), weitere);
	}

	/**
	 * @return true, wenn vor jedem Punkt ein Zeichen vom Typ steht
	 */
	public static boolean hatRichtigesZeichenVorPunkt(final int typ, final String wert) {
		for (int i = wert.indexOf('.'); i >= 0; i = wert.indexOf('.', i + 1)) {
			if (i == 0 || !istVomTyp(typ, wert.charAt(i - 1))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true, wenn im Inhalt dasselbe Sonder- oder Leerzeichen zweimal hintereinander steht
	 */
	public static boolean hatMehrfachGleicheSonderLeerzeichen(final String wert) {
		return findet("([^\\p{L}0-9])\\1", inhalt(wert));
	}

	/**
	 * @return true, wenn das Zeichen zweimal hintereinander steht
	 */
	public static boolean hatMehrfachGleicheZeichen(final String wert, final char zeichen) {
		return wert.contains("" + zeichen + zeichen);
	}

	/**
	 * @return true, wenn der Wert mit drei gleichen Buchstaben beginnt (Gro&szlig;-/Kleinschreibung
	 *         egal)
	 */
	public static boolean hatDreiGleicheAnfangsbuchstaben(final String wert) {
		return findet("(?iu)^(\\p{L})\\1\\1", wert);
	}

	/**
	 * @return true, wenn der Wert mindestens zwei Buchstaben enth&auml;lt
	 */
	public static boolean hatMinZweiBuchstaben(final String wert) {
		return wert.chars().filter(Character::isLetter).count() >= 2;
	}

	/**
	 * @return true, wenn das erste Zeichen ein Pluszeichen ist
	 */
	public static boolean hatErsteStellePluszeichen(final String wert) {
		return wert.startsWith("+");
	}

	/**
	 * @return true, wenn im Inhalt vor oder nach einem Bindestrich ein Leerzeichen steht
	 */
	public static boolean hatLeerzeichenVorOderNachBindestrich(final String wert) {
		String inhalt = inhalt(wert);
		return inhalt.contains(" -") || inhalt.contains("- ");
	}

	/**
	 * @return true, wenn h&ouml;chstens zwei Ziffern, und zwei nur unmittelbar hintereinander,
	 *         vorkommen
	 */
	public static boolean hatRichtigeZiffernFMNA(final String wert) {
		return wert.matches("[^0-9]*[0-9]{0,2}[^0-9]*");
	}

	/**
	 * @return true, wenn vor jeder Ziffernfolge ein Leerzeichen steht
	 */
	public static boolean hatLeerzeichenVorZifferFMNA(final String wert) {
		return !findet("(^|[^ 0-9])[0-9]", wert);
	}

	/**
	 * @return true, wenn das erste Zeichen ein Buchstabe ungleich &szlig; ist
	 */
	public static boolean hatRichtigeErsteStelleFMNA(final String wert) {
		return !wert.isEmpty() && istBuchstabeOhneSz(wert.charAt(0));
	}

	/**
	 * @return true, wenn erstes und letztes Zeichen des Inhalts Buchstaben ungleich &szlig; sind
	 */
	public static boolean hatRichtigeErsteLetzteStelleVONA(final String wert) {
		String inhalt = inhalt(wert);
		return hatRichtigeErsteStelleFMNA(inhalt) && istBuchstabeOhneSz(inhalt.charAt(inhalt.length() - 1));
	}

	/**
	 * @return true, wenn der Vorname ein Platzhalter ist (z. B. "Vorname", "NN")
	 */
	public static boolean hatFiktivenVONA(final String vona) {
		return FIKTIVE_VORNAMEN.contains(inhalt(vona));
	}

	/**
	 * @return true, wenn Vorname und Familienname zusammen ein Platzhalter sind (z. B. Max
	 *         Mustermann)
	 */
	public static boolean hatUnzulaessigeKombination(final String vona, final String fmna) {
		return FIKTIVE_NAMEN.contains(inhalt(vona) + " " + inhalt(fmna));
	}

	/**
	 * @return true, wenn das Vorsatzwort in der Tabelle (Anl. 6) steht
	 */
	public static boolean hatZulaessigesVOSA(final String vosa) {
		return VORSATZWORTE.contains(inhalt(vosa));
	}

	/**
	 * @return true, wenn der Namenszusatz in der Tabelle (Anl. 7) steht
	 */
	public static boolean hatZulaessigenNAZU(final String nazu) {
		return NAMENSZUSAETZE.contains(inhalt(nazu));
	}

	/**
	 * @return false, wenn die Stra&szlig;e mit drei gleichen Buchstaben ungleich III beginnt
	 */
	public static boolean hatRichtigenStrassenanfang_1(final String str) {
		return !hatDreiGleicheAnfangsbuchstaben(str) || str.startsWith("III");
	}

	/**
	 * @return true, wenn die Stra&szlig;e mindestens 2 Zeichen oder einen Gro&szlig;buchstaben
	 *         enth&auml;lt
	 */
	public static boolean hatRichtigenStrassenanfang_2(final String str) {
		String inhalt = inhalt(str);
		return inhalt.length() >= 2 || (inhalt.length() == 1 && Character.isUpperCase(inhalt.charAt(0)));
	}

	/**
	 * @return false, wenn auf eine Ziffer an erster Stelle etwas anderes als Ziffer, Punkt,
	 *         Leerzeichen oder Bindestrich folgt (im Ausland auch ein Buchstabe)
	 */
	public static boolean hatRichtigenStrassenanfang_3(final String str, final boolean inland) {
		if (str.length() < 2 || !istZiffer(str.charAt(0))) {
			return true;
		}
		char zeichen = str.charAt(1);
		return istZiffer(zeichen) || zeichen == '.' || zeichen == ' ' || zeichen == '-'
				|| (!inland && Character.isLetter(zeichen));
	}

	/**
	 * @return true, wenn vor der ersten Ziffer (nicht an erster Stelle) ein Gro&szlig;buchstabe,
	 *         Leerzeichen oder Punkt steht
	 */
	public static boolean hatRichtigenStrassenanfang_4(final String str) {
		int i = 0;
		while (i < str.length() && !istZiffer(str.charAt(i))) {
			i++;
		}
		if (i == 0 || i == str.length()) {
			return true;
		}
		char zeichen = str.charAt(i - 1);
		return Character.isUpperCase(zeichen) || zeichen == ' ' || zeichen == '.';
	}

	/**
	 * @return true, wenn der Inhalt nur a-z, A-Z, Ziffern und . _ - + @ enth&auml;lt
	 */
	public static boolean hatZulaessigeEmailZeichen(final String email) {
		return inhalt(email).matches("[a-zA-Z0-9._+@-]*");
	}

	/**
	 * @return true, wenn der Inhalt genau ein @ enth&auml;lt, das weder am Anfang noch am Ende steht
	 */
	public static boolean hatRichtigeAtZeichen(final String email) {
		return inhalt(email).matches("[^@]+@[^@]+");
	}

	// ------------------------------------------------------------------------
	// Anschrift
	// ------------------------------------------------------------------------

	/**
	 * @return true, wenn die PLZ 5 Ziffern von 01000 bis 99999 hat, danach Leerzeichen
	 */
	public static boolean hatInlandPLZ(final String plz) {
		return plz.matches("[0-9]{5} *") && plz.compareTo("01000") >= 0;
	}

	/**
	 * @return true, wenn das L&auml;nderkennzeichen in der Tabelle des Auslands (Anl. 8) steht
	 */
	public static boolean hatAuslandLDKZ(final String ldkz) {
		return LAENDERKENNZEICHEN.contains(inhalt(ldkz));
	}

	/**
	 * @return true, wenn die PLZ leer ist oder mit Buchstabe oder Ziffer beginnt, nicht mit
	 *         Bindestrich endet und, wo der Staat eine feste Form hat, dieser entspricht
	 */
	public static boolean hatAuslandsPLZFormat(final String plz, final String ldkz) {
		String inhalt = inhalt(plz);
		String format = PLZ_FORMAT.get(inhalt(ldkz));
		return inhalt.isEmpty() || (hatRichtigeErsteStelle(2, inhalt) && !inhalt.endsWith("-")
				&& (format == null || inhalt.matches(format)));
	}

	// ------------------------------------------------------------------------
	// private Hilfsmethoden
	// ------------------------------------------------------------------------

	private static String inhalt(final String wert) {
		return wert.replaceFirst(" +$", "");
	}

	private static boolean alle(final String wert, final IntPredicate bedingung) {
		return wert != null && !wert.isEmpty() && wert.chars().allMatch(bedingung);
	}

	private static boolean findet(final String muster, final String wert) {
		return Pattern.compile(muster).matcher(wert).find();
	}

	private static boolean istZiffer(final int zeichen) {
		return zeichen >= '0' && zeichen <= '9';
	}

	private static boolean istBuchstabeOhneSz(final char zeichen) {
		return Character.isLetter(zeichen) && zeichen != 'ß';
	}

	private static boolean istVomTyp(final int typ, final char zeichen) {
		if (typ == 1) {
			return Character.isLetter(zeichen);
		}
		if (typ == 2) {
			return Character.isLetter(zeichen) || istZiffer(zeichen);
		}
		return Zeichenpruefung.istGrossAlphazeichen(zeichen) || istZiffer(zeichen);
	}

	private static boolean passt(final int typ, final char zeichen, final char[] weitere) {
		if (istVomTyp(typ, zeichen)) {
			return true;
		}
		if (weitere != null) {
			for (char weiteres : weitere) {
				if (weiteres == zeichen) {
					return true;
				}
			}
		}
		return false;
	}

	private static LocalDate datum(final String wert) {
		if (wert == null || wert.length() != 8 || !istNumerisch(wert) || wert.startsWith("0000")) {
			return null;
		}
		try {
			return LocalDate.parse(wert, DateTimeFormatter.BASIC_ISO_DATE);
		} catch (DateTimeException e) {
			return null;
		}
	}

	private static boolean beideDatum(final String datum1, final String datum2) {
		return istDatum(datum1) && istDatum(datum2);
	}

	private static int quersummen(final String ziffern, final int... gewichte) {
		int summe = 0;
		for (int i = 0; i < gewichte.length; i++) {
			int produkt = (ziffern.charAt(i) - '0') * gewichte[i];
			summe += produkt / 10 + produkt % 10;
		}
		return summe;
	}

	private static Set<String> tabelle(final String... eintraege) {
		Set<String> tabelle = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		tabelle.addAll(Arrays.asList(eintraege));
		return tabelle;
	}
}

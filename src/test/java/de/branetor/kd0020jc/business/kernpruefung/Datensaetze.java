package de.branetor.kd0020jc.business.kernpruefung;

/**
 * Baut g&uuml;ltige Datens&auml;tze mit den festen Feldl&auml;ngen der Split-Methoden
 */
public final class Datensaetze {

	/** Zahlstelle (Absender), g&uuml;ltige Betriebsnummer */
	public static final String ABSN = feld("22032953", 15);
	/** Krankenkasse (Empf&auml;nger), g&uuml;ltige Betriebsnummer */
	public static final String EPNR = feld("66667777", 15);
	/** Erstellungsdatum und -uhrzeit */
	public static final String ED = "20240115120000000000";

	private Datensaetze() {
	}

	/** @return Vorlaufsatz VOSZ (105 Stellen) */
	public static String vorlauf(final String vfmm) {
		return "VOSZ" + vfmm + ABSN + EPNR + "20240301000001" + feld("Muster Software GmbH", 50) + "01";
	}

	/** @return g&uuml;ltiger DSKO (415 Stellen) */
	public static String dsko() {
		return "DSKO" + "AGDAZ" + ABSN + ABSN + "04" + ED + "0" + "0" + EPNR + "0000001" + "00000001"
				+ feld("Versorgungskasse Muster", 30) + feld("", 60) + feld("10115", 10) + feld("Berlin", 34)
				+ feld("Hauptstrasse", 33) + feld("12", 9) + "M" + feld("Erika Meier", 30)
				+ feld("030 123456", 20) + feld("", 20) + feld("info@muster.de", 70) + feld("", 5);
	}

	/** @return g&uuml;ltiger DSVZ einer Zahlstelle: GD 01, DBZK, DBNA, DBGA, DBAN ("JJJNJ") */
	public static String dsvzZahlstelle() {
		return dsvz("AGDAZ", feld("", 20), "01", "JJJNJ") + dbzk() + dbna() + "DBGA19490706M" + dban();
	}

	/** @return g&uuml;ltiger DSVZ einer Krankenkasse: GD 02, DBNA, DBKZ ("NJNJN") */
	public static String dsvzKrankenkasse() {
		return dsvz("KVDAZ", feld("AZ-4711", 20), "02", "NJNJN") + dbna() + dbkz();
	}

	/** @return Satz mit dem Wert ab der Stelle (Index) */
	public static String setze(final String satz, final int stelle, final String wert) {
		return satz.substring(0, stelle) + wert + satz.substring(stelle + wert.length());
	}

	/** @return Wert mit Leerzeichen auf die L&auml;nge aufgef&uuml;llt */
	public static String feld(final String wert, final int laenge) {
		return String.format("%-" + laenge + "s", wert);
	}

	private static String dsvz(final String vf, final String azkk, final String gd, final String mm) {
		return "DSVZ" + vf + ABSN + EPNR + "05" + ED + "0" + "0" + feld("", 14) + ABSN + feld("VU-1", 20)
				+ EPNR + azkk + feld("", 15) + feld("", 3) + gd + "0000001" + "00000001"
				+ feld("DS-0001", 32) + feld("", 3) + mm + " " + "15070649C103" + feld("", 2);
	}

	private static String dbzk() {
		return "DBZK" + "N" + "1" + "N" + "20240101" + "00000000" + "00000000" + "00012345" + "00000000"
				+ "00000000" + "00000000" + "000000000000" + "00001234" + "00000123" + "0" + "0" + "0";
	}

	private static String dbna() {
		return "DBNA" + feld("Mustermann", 30) + feld("Hans", 30) + feld("", 60) + " ";
	}

	private static String dbkz() {
		return "DBKZ" + "N" + "1" + "1" + "20240101" + "00000000" + "00000000" + feld("", 4) + "0" + "0000000"
				+ " " + "J" + feld("", 15) + "0" + "0000000";
	}

	private static String dban() {
		return "DBAN" + "D  " + feld("10115", 10) + feld("Berlin", 34) + feld("Hauptstrasse", 33) + feld("12", 9)
				+ feld("", 40);
	}
}

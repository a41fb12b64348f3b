package de.branetor.kd0020jc.business.kernpruefung.util;

/**
 * Hilfsklasse zur Pr&uuml;fung einzelner Zeichen
 */
public final class Zeichenpruefung {

	private Zeichenpruefung() {
	}

	/**
	 * @return true, wenn das Zeichen ein Gro&szlig;buchstabe A bis Z ist
	 */
	public static boolean istGrossAlphazeichen(final char zeichen) {
		return zeichen >= 'A' && zeichen <= 'Z';
	}
}

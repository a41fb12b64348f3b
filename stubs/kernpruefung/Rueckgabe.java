/*
 * Stand-in: Nachbildung der äußeren Schnittstelle der Kernprüfung, die das aufrufende
 * Programm bereitstellt und dieses Modul implementiert. Nur die aufgerufenen Member.
 */
package kernpruefung;

/**
 * Ergebnis einer Kernpr&uuml;fung
 */
public interface Rueckgabe {

	/**
	 * @return 0 = normal, 2 = Meldungen, 4 = Abbruch
	 */
	int getReturnCode();

	/**
	 * @return die Meldungen der Pr&uuml;fung
	 */
	String[] getRueckgabeMeldungen();
}

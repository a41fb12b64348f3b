/*
 * Stand-in: Nachbildung der äußeren Schnittstelle der Kernprüfung, die das aufrufende
 * Programm bereitstellt und dieses Modul implementiert. Nur die aufgerufenen Member.
 */
package kernpruefung;

/**
 * Schnittstelle der Kernpr&uuml;fung eines Datensatzes
 */
public interface Kernpruefung {

	/**
	 * Pr&uuml;ft einen Datensatz mit seinem Vorlaufsatz.
	 * 
	 * @param datensatz zu pr&uuml;fender Datensatz
	 * @param vorlaufsatz Vorlaufsatz (VOSZ) der Datei
	 * @return Returncode und Meldungen der Pr&uuml;fung
	 */
	Rueckgabe pruefe(String datensatz, String vorlaufsatz);
}

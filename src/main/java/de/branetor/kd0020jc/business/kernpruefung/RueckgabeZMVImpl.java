package de.branetor.kd0020jc.business.kernpruefung;

import java.util.ArrayList;
import java.util.List;

import kernpruefung.Rueckgabe;

/**
 * Klasse, die bei ZMV Dateien den Rückgabestatus enthält.
 * 
 */
public final class RueckgabeZMVImpl implements Rueckgabe {

	private int returnCode = 0;
	private List<String> rueckgabeMeldungen = new ArrayList<>();
	/**
	 * At most this many messages are kept; further calls to addMeldung are dropped, so
	 * getRueckgabeMeldungen returns at most 9 entries.
	 */
	private int limit = 9;

	/**
	 * Konstruktor, der nur innerhalb des Pakets aufgerufen werden kann.
	 */
	RueckgabeZMVImpl() {
		super();
	}

	/**
	 * Erfragt, ob die Bearbeitung normal oder unter Warnungen verlaufen ist bzw.
	 * abgebrochen werden musste (0 = normal, 2 = Meldungen, 4 = Abbruch).
	 * 
	 * @return returnCode
	 * 
	 * @see kernpruefung.Rueckgabe#getReturnCode()
	 */
	@Override
	public int getReturnCode() {
		return this.returnCode;
	}

	/**
	 * Gibt die Fehlermeldungen zurück. Nach einem Abbruch ist das Feld leer.
	 * Das zurückgegebene Feld ist eine Kopie der aktuellen Meldungsliste.
	 * 
	 * @return Alle Fehlermeldungen in einem String Array
	 * @see kernpruefung.Rueckgabe#getRueckgabeMeldungen()
	 */
	@Override
	public String[] getRueckgabeMeldungen() {
		return this.rueckgabeMeldungen.toArray(new String[] {});
	}

	@Override
	public String toString() {
		// Concatenates without separators, e.g. code 2 with messages "A","B" gives "22AB".
		String erg = "";
		erg = erg + returnCode;
		erg = erg + rueckgabeMeldungen.size();
		for (final String elem : rueckgabeMeldungen) {
			erg = erg + elem;
		}
		return erg;
	}

	/**
	 * Clears all collected messages and sets code 4, so after an abort the message array is empty
	 * even if warnings were added before.
	 */
	void setAbbruch() {
		rueckgabeMeldungen.clear();
		returnCode = 4;
	}

	/**
	 * Fügt eine Meldung hinzu, solange die Höchstzahl an Meldungen nicht erreicht ist.
	 */
	void addMeldung(String fehlerMeldung) {
		// Once 9 messages are stored, a further message is neither added nor changes the return
		// code; the code only moves to 2 on an accepted message.
		if (rueckgabeMeldungen.size() < limit) {
			rueckgabeMeldungen.add(fehlerMeldung);
			// This also turns an earlier abort (4) back into 2 if a message is added after
			// setAbbruch.
			returnCode = 2;
		}
	}
}

package de.branetor.kd0020jc.business.kernpruefung;

import de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung;

import kernpruefung.Kernpruefung;
import kernpruefung.Rueckgabe;

/**
 * Kernpr&uuml;fungsklasse f&uuml;r Versorgungsmitteilungen (ZMV)<br>
 * Implementierung der Schnittstelle Kernpruefung
 */
public class KernpruefungZMVImpl implements Kernpruefung {

	private RueckgabeZMVImpl rueckgabe = null;

	/**
	 * Methode zum Pr&uuml;fen eines Datensatzes
	 * 
	 * @return die gefundenen Fehler
	 */
	@Override
	public Rueckgabe pruefe(String datensatz, String vorlaufsatz) {
		// A fresh result object for every call, so messages of earlier records never carry over;
		// this also makes a shared instance unsafe to use from several threads at once.
		rueckgabe = new RueckgabeZMVImpl();

		// The entry check guarantees a 105-character VOSZ and a datensatz of at least 4
		// characters, so the substrings below cannot throw.
		if (abbruchKernpruefungZMVImpl(datensatz, vorlaufsatz)) {
			// Rueckgabe zurückliefern. Abbruch erreicht !
			return rueckgabe;
		} else {
			String vfmm = vorlaufsatz.substring(4, 9); // VFMM

			// Only DSKO and DSVZ get past the entry check, so exactly one of the two branches
			// below runs.
			String kennung = datensatz.substring(0, 4); // KE (Kennung)

			// Satzart DSKO
			if (kennung.equals("DSKO")) {
				DSKO dsko = new DSKO(datensatz, vfmm);
				dsko.pruefe(rueckgabe);
			}
			
			// Satzart DSVZ
			if (kennung.equals("DSVZ")) {
				DSVZ dsvz = new DSVZ(datensatz, vfmm);
				dsvz.pruefe(rueckgabe);
			}

			// Rueckgabe zurückliefern.
			return rueckgabe;
		}
	}
	
	/**
	 * Abbruchpr&uuml;fung<br>
	 * f&uuml;r Satzart und Vorlaufsatz VOSZ
	 */
	private boolean abbruchKernpruefungZMVImpl(String datensatz, String vorlaufsatz) {
		// Abbruch Satzart
		if (datensatz == null || datensatz.length() < 4) {
			// The null check must come before substring, which would otherwise throw.
			rueckgabe.setAbbruch();
			return true;
		}
		
		String kennung = datensatz.substring(0, 4);

		// prüfe Satzart
		if (!kennung.equals("DSKO") && !kennung.equals("DSVZ")) {
			rueckgabe.setAbbruch();
			return true;
		}
		
		// prüfe vorlauf
		if (vorlaufsatz == null) {
			rueckgabe.setAbbruch();
			return true;
		}

		// prüfe Länge = 105
		if (vorlaufsatz.length() != 105) {
			rueckgabe.setAbbruch();
			return true;
		}

		// prüfe ke
		String ke = vorlaufsatz.substring(0, 4); // KE

		if (!ke.equals("VOSZ")) {
			rueckgabe.setAbbruch();
			return true;
		}

		// prüfe VFMM
		String vfmm = vorlaufsatz.substring(4, 9); // VFMM

		// Only these four senders are accepted at all; DSKO narrows this to AGDAZ.
		if (!vfmm.equals("AGDAZ") && !vfmm.equals("KVDAZ") && !vfmm.equals("WLTKV") && !vfmm.equals("KVTWL")) {
			rueckgabe.setAbbruch();
			return true;
		}

		// prüfe Erstellungsdatum
		String ed = vorlaufsatz.substring(39, 47); // ED

		if (!Feldpruefung.istDatum(ed)) {
			rueckgabe.setAbbruch();
			return true;
		}

		return false;
	}

} // End of class KernpruefungZMVImpl

/*
 * Runs whole records from Datensaetze through the Kernpruefung implementation and compares the
 * result as one short string built by pruefe. Each test starts from a valid record, overwrites
 * fields at fixed offsets with setze, and expects a return code followed by the message codes in
 * order. The abbruch cases instead expect return code 4 and an empty message array.
 */
package de.branetor.kd0020jc.business.kernpruefung;

import static de.branetor.kd0020jc.business.kernpruefung.Datensaetze.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kernpruefung.Kernpruefung;
import kernpruefung.Rueckgabe;

public class KernpruefungZMVImplTest {

	private final Kernpruefung kernpruefung = new KernpruefungZMVImpl();

	/** @return Returncode und die Codes der Meldungen, z. B. "2 DSKO570 DSKO900" */
	private String pruefe(final String datensatz, final String vorlaufsatz) {
		Rueckgabe rueckgabe = kernpruefung.pruefe(datensatz, vorlaufsatz);
		StringBuilder ergebnis = new StringBuilder().append(rueckgabe.getReturnCode());
		for (String meldung : rueckgabe.getRueckgabeMeldungen()) {
			// append with start 4 and end 11 copies characters 4 to 10 of each message, which the
			// expected strings read as a code such as DSKO570.
			ergebnis.append(' ').append(meldung, 4, 11);
		}
		return ergebnis.toString();
	}

	@Test
	public void gueltigerDSKO() {
		assertEquals("0", pruefe(dsko(), vorlauf("AGDAZ")));
	}

	@Test
	public void fehlerhafterDSKO() {
		// These offsets follow the field lengths in Datensaetze.dsko: 269 is the one-character
		// ANR_AP field holding "M", 340 starts the 70-character e-mail field, and 410 starts the
		// 5-character reserve.
		String dsko = setze(dsko(), 269, "X"); // ANR_AP
		dsko = setze(dsko, 340, "info@muster@de"); // EMAIL_AP
		dsko = setze(dsko, 410, "X"); // RESERVE
		assertEquals("2 DSKO570 DSKO612 DSKO900", pruefe(dsko, vorlauf("AGDAZ")));
		assertEquals("2 DSKO004", pruefe(dsko(), vorlauf("KVDAZ")));
	}

	@Test
	public void gueltigerDSVZ() {
		assertEquals("0", pruefe(dsvzZahlstelle(), vorlauf("AGDAZ")));
		assertEquals("0", pruefe(dsvzKrankenkasse(), vorlauf("KVDAZ")));
	}

	@Test
	public void fehlerhafterDSVZ() {
		// The DSVZ head is 237 characters long, so DBZK starts at 237, DBNA at 331, DBGA at 456
		// and DBAN at 469. Offset 49 is the time right after the 8-digit date in ED, so "250000"
		// sets hour 25.
		String dsvz = setze(dsvzZahlstelle(), 49, "250000"); // ED Uhrzeit
		dsvz = setze(dsvz, 237 + 93, "7"); // DBZK WAISENLE
		dsvz = setze(dsvz, 331 + 4, "Meier  Hans"); // DBNA FMNA
		dsvz = setze(dsvz, 456 + 12, "Y"); // DBGA GE
		dsvz = setze(dsvz, 469 + 7, "00999"); // DBAN PLZ
		assertEquals("2 DSVZ056 DBZK160 DBNA010 DBGA120 DBAN020", pruefe(dsvz, vorlauf("AGDAZ")));
	}

	@Test
	public void abbruchFehlerDSVZ() {
		// MMNA ungleich J: Abbruch der Prüfung des DSVZ
		assertEquals("2 DSVZ270", pruefe(setze(dsvzZahlstelle(), 218, "N"), vorlauf("AGDAZ")));
		// Länge passt nicht zu den MMxx-Feldern
		assertEquals("2 DSVZ910", pruefe(dsvzZahlstelle() + " ", vorlauf("AGDAZ")));
		// GD 01 bei KVDAZ
		assertEquals("2 DSVZ235", pruefe(dsvzZahlstelle(), vorlauf("KVDAZ")));
	}

	@Test
	public void abbruch() {
		String vorlauf = vorlauf("AGDAZ");
		// Every case must end with code 4: a null record, a four-character record, a null header,
		// a header one character too long, an unknown procedure, and offset 39 set to a date with
		// month 13.
		for (String[] fall : new String[][] { { null, vorlauf }, { "XXXX", vorlauf }, { dsko(), null },
				{ dsko(), vorlauf + " " }, { dsko(), vorlauf("XXXXX") }, { dsko(), setze(vorlauf, 39, "20241301") } }) {
			Rueckgabe rueckgabe = kernpruefung.pruefe(fall[0], fall[1]);
			assertEquals(Arrays.toString(fall), 4, rueckgabe.getReturnCode());
			assertArrayEquals(new String[0], rueckgabe.getRueckgabeMeldungen());
		}
	}

	@Test
	public void hoechstensNeunMeldungen() {
		// Ten faults are planted, listed by code from 040 to 590, but only the first nine are
		// expected, so DSKO590 for TEL_AP must not appear.
		String dsko = setze(dsko(), 39, "XX"); // VERNR 040
		dsko = setze(dsko, 41, "X"); // ED 050
		dsko = setze(dsko, 61, "XX"); // FEKZ 060, FEAN 070
		dsko = setze(dsko, 93, feld("", 30)); // NAME1 500
		dsko = setze(dsko, 183, feld("", 44)); // PLZ 530, ORT 540
		dsko = setze(dsko, 269, feld("", 31)); // ANR_AP 570, NAME_AP 580
		dsko = setze(dsko, 300, feld("", 20)); // TEL_AP 590
		assertEquals("2 DSKO040 DSKO050 DSKO060 DSKO070 DSKO500 DSKO530 DSKO540 DSKO570 DSKO580",
				pruefe(dsko, vorlauf("AGDAZ")));
	}
}

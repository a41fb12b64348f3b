/*
 * Tests the static field rules of Feldpruefung on small hand-made values, most of them padded with
 * trailing spaces the way record fields arrive. Each group pairs passing and failing neighbours,
 * covering check-digit arithmetic, date and time bounds, character types, name and street rules,
 * and the lookup tables.
 */
package de.branetor.kd0020jc.business.kernpruefung.util;

import static de.branetor.kd0020jc.business.kernpruefung.util.Feldpruefung.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class FeldpruefungTest {

	@Test
	public void betriebsnummer() {
		// For 22032953 the weighted digits are 2,4,0,6,2,18,5, whose cross sums add to 28, so the
		// expected digit is 8. The actual digit 3 passes only as (8 + 5) % 10. For 66667777 the
		// sum is 37, which gives 7 directly.
		assertTrue(istPruefziffer("22032953       ", 2)); // Prüfziffer plus 5
		assertTrue(istPruefziffer("66667777       ", 2));
		assertFalse(istPruefziffer("66667776       ", 2));
		assertFalse(istPruefziffer("66667777 1     ", 2));
		// erste drei Ziffern 100 bis 110 nur bei der Zahlstellennummer
		assertFalse(istPruefziffer("10500006       ", 2));
		assertTrue(istZahlstellennummer("10500006       "));
		// The A counts as 0, so 02345670 has a cross sum of 30 and check digit 0.
		assertTrue(istPruefziffer("A2345670       "));
		assertFalse(istPruefziffer("A2345671       "));
	}

	@Test
	public void versicherungsnummer() {
		// C becomes 03, so the 12 weighted digits of 1507064903103 add to 43 and give check digit
		// 3. With D the 03 becomes 04 and the sum becomes 44.
		assertTrue(istVSNRPruefziffer("15070649C103"));
		assertFalse(istVSNRPruefziffer("15070649D103"));
		assertTrue(hatVSNRZulaessigeBereichsnummer("89"));
		// 22 falls in the gap between the ranges 8 to 21 and 23 to 26.
		assertFalse(hatVSNRZulaessigeBereichsnummer("22"));
		assertTrue(hatVSNRKorrektesGebDatum("290200"));
		assertFalse(hatVSNRKorrektesGebDatum("300249"));
		assertFalse(hatVSNRKorrektesGebDatum("001049"));
	}

	@Test
	public void datumUndUhrzeit() {
		assertTrue(istDatum("20240229"));
		assertFalse(istDatum("20230229"));
		assertFalse(istDatum("20240001"));
		// 00000000 is not a date because it starts with 0000, but it is accepted as the numeric
		// default.
		assertTrue(istDatumOderGrundstellung("00000000"));
		// "?" und Grundstellung sind kein Datum und werden nie verglichen
		assertFalse(istDatum1GroesserGleichDatum2("?", "20130101"));
		assertFalse(istDatum1KleinerDatum2("00000000", "20120101"));
		assertTrue(istDatum1GroesserGleichDatum2("20130101", "20130101"));
		assertFalse(istDatum1GroesserDatum2("20130101", "20130101"));
		String morgen = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		assertFalse(istDatumNichtGroesserHeute(morgen));
		// January 31 plus three months is clamped to April 30, the last day that still passes. A
		// non-numeric date returns true because the rule fails only when both dates are valid.
		assertTrue(istDatumKleinerGleichErstellungsdatum_Plus_3Monate("20240430", "20240131"));
		assertFalse(istDatumKleinerGleichErstellungsdatum_Plus_3Monate("20240501", "20240131"));
		assertTrue(istDatumKleinerGleichErstellungsdatum_Plus_3Monate("2024XX01", "20240131"));
		assertTrue(istUhrzeit("235959"));
		assertFalse(istUhrzeit("240000"));
		assertFalse(istUhrzeit("2024011"));
	}

	@Test
	public void zeichenklassen() {
		assertTrue(hatZulaessigeZeichen(1, "Müller Groß ", ' '));
		assertFalse(hatZulaessigeZeichen(1, "Müller 2", ' '));
		assertTrue(hatZulaessigeZeichen(2, "Müller 2", ' '));
		assertTrue(hatZulaessigeZeichen(3, "AZ-12/3 ", ' ', '-', '/'));
		// Type 3 allows only A to Z and digits, so the lowercase z fails.
		assertFalse(hatZulaessigeZeichen(3, "Az-12", '-'));
		assertFalse(hatRichtigeErsteStelle(1, "1a", null));
		assertTrue(hatRichtigeErsteStelle(2, "\"Am Hang\"", '"'));
		assertTrue(hatRichtigeLetzteStelle(1, "Dr.      ", '.'));
		assertFalse(hatRichtigeLetzteStelle(1, "Weg 1    ", '.'));
		assertTrue(istNumerisch("0123"));
		assertFalse(istNumerisch("12 "));
		assertTrue(istLeerOderNull("   "));
		assertTrue(istGrundstellungNummerisch("000"));
		assertFalse(istGrundstellungNummerisch("   "));
	}

	@Test
	public void namen() {
		assertTrue(hatRichtigeZiffernFMNA("Meier 12  "));
		// At most one run of up to two digits is allowed, so two single digits split by a space
		// fail.
		assertFalse(hatRichtigeZiffernFMNA("Meier 1 2 "));
		assertTrue(hatLeerzeichenVorZifferFMNA("Meier 12  "));
		assertFalse(hatLeerzeichenVorZifferFMNA("Meier12   "));
		assertTrue(hatDreiGleicheAnfangsbuchstaben("Aaaron"));
		// Trailing padding is removed before the search, so it never counts as repeated spaces.
		assertFalse(hatMehrfachGleicheSonderLeerzeichen("Meier Hans    "));
		assertTrue(hatMehrfachGleicheSonderLeerzeichen("Meier--Hans   "));
		assertTrue(hatLeerzeichenVorOderNachBindestrich("Meier -Hans  "));
		assertFalse(hatLeerzeichenVorOderNachBindestrich("Meier-       "));
		assertFalse(hatRichtigeErsteStelleFMNA("ßeier"));
		assertFalse(hatRichtigeErsteLetzteStelleVONA("Hans.    "));
		// Only the trimmed length counts: "+" has length 1, which does not go past index 1.
		assertTrue(istLeerzeichenAbStelle("+     ", 1));
		assertFalse(istLeerzeichenAbStelle("+A    ", 1));
		assertFalse(hatRichtigesZeichenVorPunkt(1, "St .      "));
		assertTrue(hatMinZweiBuchstaben("A. B"));
		assertTrue(hatRichtigeAtZeichen("a.b@c.de   "));
		assertFalse(hatRichtigeAtZeichen("@c.de     "));
		assertFalse(hatZulaessigeEmailZeichen("mü@c.de   "));
	}

	@Test
	public void strassen() {
		assertFalse(hatRichtigenStrassenanfang_1("Aaaweg    "));
		assertTrue(hatRichtigenStrassenanfang_1("III. Weg  "));
		assertFalse(hatRichtigenStrassenanfang_2("a         "));
		assertTrue(hatRichtigenStrassenanfang_2("A         "));
		// In Germany a letter right after a leading digit fails; abroad it is allowed.
		assertFalse(hatRichtigenStrassenanfang_3("1a Weg    ", true));
		assertTrue(hatRichtigenStrassenanfang_3("1a Weg    ", false));
		assertFalse(hatRichtigenStrassenanfang_4("Weg1      "));
		assertTrue(hatRichtigenStrassenanfang_4("B1        "));
	}

	@Test
	public void tabellen() {
		// The tables compare without regard to case but need the exact inner spacing.
		assertTrue(hatZulaessigesVOSA("Von der             "));
		assertFalse(hatZulaessigesVOSA("vonder              "));
		assertTrue(hatZulaessigenNAZU("Gräfin              "));
		assertTrue(hatFiktivenVONA("unbekannt   "));
		assertTrue(hatUnzulaessigeKombination("Max     ", "Mustermann   "));
		// The padding is removed, and D is not in the foreign table.
		assertFalse(hatAuslandLDKZ("D  "));
		assertTrue(hatAuslandLDKZ("SCG"));
		assertTrue(hatInlandPLZ("01000     "));
		assertFalse(hatInlandPLZ("00999     "));
		// NL and CH have fixed patterns. GB has none, but its code must not end with a hyphen. An
		// empty code passes for every country.
		assertTrue(hatAuslandsPLZFormat("1234 AB   ", "NL "));
		assertFalse(hatAuslandsPLZFormat("12345     ", "CH "));
		assertFalse(hatAuslandsPLZFormat("AB-       ", "GB "));
		assertTrue(hatAuslandsPLZFormat("          ", "PL "));
	}
}

/*
 * Runs the Kernpruefung and Main programs as separate JVM processes with a temporary folder as
 * working directory, then checks their exit codes and the files they write. Each test prepares
 * input files, calls starte, and compares the resulting file contents line by line.
 */
package de.branetor.kd0020jc.test;

import static de.branetor.kd0020jc.business.kernpruefung.Datensaetze.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Startet die beiden Programme in einer eigenen JVM, wie ein Benutzer
 */
public class ProgrammeTest {

	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	private static int starte(final File verzeichnis, final String... argumente) throws Exception {
		// Reuses the test JVM's own java binary and class path, so the child sees the same
		// classes; UTF-8 encoding matches how the results are read back.
		List<String> befehl = new ArrayList<>(Arrays.asList(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path")));
		befehl.addAll(Arrays.asList(argumente));
		Process prozess = new ProcessBuilder(befehl).directory(verzeichnis).inheritIO().start();
		boolean beendet = prozess.waitFor(60, TimeUnit.SECONDS);
		// Kills the child if it timed out, so that exitValue below cannot fail because the process
		// is still running.
		prozess.destroyForcibly();
		assertTrue(beendet);
		return prozess.exitValue();
	}

	@Test
	public void kernpruefungSchreibtEineZeileJeMeldung() throws Exception {
		Path eingabe = ordner.newFile("eingabe.txt").toPath();
		// Resolved but not created, so the program itself must create the output file.
		Path ausgabe = ordner.getRoot().toPath().resolve("ausgabe.txt");
		Files.write(eingabe, Arrays.asList(dsko(), setze(dsko(), 269, "X"), vorlauf("AGDAZ")));
		assertEquals(0, starte(ordner.getRoot(), "Kernpruefung", "3", eingabe.toString(), ausgabe.toString()));
		// One output line per input line; the code-2 line carries the message text after "$$".
		assertEquals(Arrays.asList("0", "2$$DBFEDSKO570 ANR-AP ungleich M oder W                                        ", "4"),
				Files.readAllLines(ausgabe, StandardCharsets.UTF_8));
	}

	@Test
	public void kernpruefungHaengtAnVorhandeneAusgabeUndPrueftLeerzeile() throws Exception {
		Path eingabe = ordner.newFile("eingabe.txt").toPath();
		Path ausgabe = ordner.newFile("ausgabe.txt").toPath();
		Files.write(eingabe, Arrays.asList(dsko(), ""));
		// Written without a trailing newline, yet the expected result still puts the appended "0"
		// on its own line.
		Files.write(ausgabe, "4".getBytes(StandardCharsets.UTF_8));
		assertEquals(0, starte(ordner.getRoot(), "Kernpruefung", "2", eingabe.toString(), ausgabe.toString()));
		assertEquals(Arrays.asList("4", "0", "4"), Files.readAllLines(ausgabe, StandardCharsets.UTF_8));
	}

	@Test
	public void kernpruefungMeldetFehlendeEingabe() throws Exception {
		Path ausgabe = ordner.getRoot().toPath().resolve("ausgabe.txt");
		// A missing input file must give exit code 1 and leave no output file behind.
		assertEquals(1, starte(ordner.getRoot(), "Kernpruefung", "1", "fehlt.txt", ausgabe.toString()));
		assertTrue(Files.notExists(ausgabe));
	}

	@Test
	public void mainSchreibtProtokoll() throws Exception {
		// The child's working directory is the temporary root, so the example input and the
		// Protokoll folder must exist there first.
		Files.copy(Path.of("Testdateien", "Beispiel.txt"), ordner.newFolder("Testdateien").toPath().resolve("Beispiel.txt"));
		ordner.newFolder("Protokoll");
		assertEquals(0, starte(ordner.getRoot(), Main.class.getName()));
		List<String> protokoll = Files.readAllLines(ordner.getRoot().toPath().resolve("Protokoll/Protokoll_Beispiel.txt"),
				StandardCharsets.UTF_8);
		assertEquals(3, protokoll.size());
		assertEquals("Beispiel DSKO=>[]", protokoll.get(0));
		assertEquals("BEISPIEL GUELTIG=>[]", protokoll.get(1));
		// Passing the actual line as the message shows it when the pattern fails.
		assertTrue(protokoll.get(2), protokoll.get(2).matches("BEISPIEL FEHLER=>\\[DBFEDSVZ056 .*, DBFEDBZK160 .*, "
				+ "DBFEDBNA010 .*, DBFEDBGA120 .*, DBFEDBAN020 .*\\]"));
	}
}

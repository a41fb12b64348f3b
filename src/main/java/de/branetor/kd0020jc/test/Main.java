/*
 * Feeds each file in Testdateien/ line by line to KernpruefungZMVImpl and prints each result, also
 * writing it to Protokoll/Protokoll_ plus the file name. The latest VOSZ line is passed along as
 * the lead record; lines with SZ at characters 2-3, VOSZ included, are not checked.
 */
package de.branetor.kd0020jc.test;

import de.branetor.kd0020jc.business.kernpruefung.KernpruefungZMVImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import kernpruefung.Kernpruefung;
import kernpruefung.Rueckgabe;

public class Main {
	public static void main(String[] args) {
		Kernpruefung kp = new KernpruefungZMVImpl();
		try {
			for (File f : new File("Testdateien/").listFiles()) {
				try (BufferedReader reader = new BufferedReader(new FileReader(f));
						BufferedWriter writer = new BufferedWriter(
								new FileWriter("Protokoll/Protokoll_" + f.getName()))) {
					String zeile;
					String vorlaufsatz = null;
					while ((zeile = reader.readLine()) != null) {
						if (zeile.substring(0, 4).equals("VOSZ"))
							vorlaufsatz = zeile;
						if (!zeile.substring(2, 4)
								.equals("SZ")) {
							Rueckgabe rg = kp.pruefe(zeile, vorlaufsatz);
							// The label is characters 127-146 trimmed, followed by the message
							// array, so each checked line must be at least 147 characters long.
							String ausgabe = zeile.substring(127, 147).trim() + "=>" + Arrays.toString(rg.getRueckgabeMeldungen());
							System.out.println("Ausgabe zur Eingelesenen Datei '" + f.getName() + "':");
							System.out.println(ausgabe);
							writer.write(ausgabe);
							writer.newLine();
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

import de.branetor.kd0020jc.business.kernpruefung.KernpruefungZMVImpl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import kernpruefung.Rueckgabe;

public class Kernpruefung {
 
	// Vorlage des Vorlaufs; Datum und Absender werden je Meldung ersetzt
	private static String vorlaufAAG=
			 "VOSZAGDAZ22032953       66667777       20190124000001Muster Software GmbH                              01";

	public static void main(String[] args) {
		
		// AnzahlMeldungen => Anzahl der Meldungen (Maximum des Fortschrittsbalkens)
		
		// InputFile => Einlesefile = einzulesende Meldungsdatensätze, eine Meldung je Zeile
		
		// Outputfile => Ergebnisfile
		String AnzahlMeldungen = args[0];
		String InputFile = args[1];
		String OutputFile = args[2];
		String Meldung = "";
		String Vorlauf = Kernpruefung.vorlaufAAG;

		BufferedReader in = null;
		int status = 0;
		
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        JDialog meinDialog = new JDialog();
        meinDialog.setSize(500,90);
        meinDialog.setLocation(dim.width/2-meinDialog.getSize().width/2, dim.height/2-meinDialog.getSize().height/2);
        meinDialog.setTitle("Prüfung der Meldungen");
        meinDialog.setResizable(false);
        meinDialog.setUndecorated(true);
        // Undecorated and ignoring close, so the user cannot end the run from the dialog.
        meinDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); 
        
        JPanel meinPanel = new JPanel();
        meinPanel.setSize(480,60);
        
        try {
			// A non-numeric count throws NumberFormatException, which is not caught; a count lower
			// than the real number of lines only pins the bar at its maximum.
			int anzahl = Integer.parseInt(AnzahlMeldungen);
			
			JProgressBar progress = new JProgressBar(0, anzahl);
			progress.setValue(0);
			progress.setStringPainted(true);
			
			JLabel label = new JLabel();
			label.setText("Prüfen der Meldungen...");
			meinPanel.add(label);
			
			meinPanel.add(progress);
			progress.setPreferredSize(new Dimension(450, 30));
			meinDialog.add(meinPanel);
			meinDialog.setVisible(true);

			// Datensätze einlesen
			// je Datensatz den Vorlauf mit Verarbeitungsdatum und Absender setzen
            int j = 0;
			in = new BufferedReader(new FileReader(InputFile));
			String zeile = null;
            
			// Ergebnisse eines früheren Laufs bleiben vorn stehen; ist die Ausgabe schon gefüllt,
			// bekommt auch das erste neue Ergebnis einen Zeilenumbruch davor.
			boolean bFirstMeldung = new File(OutputFile).length() == 0;
			
    		Date heute = new Date();
    		SimpleDateFormat datumsformat = new SimpleDateFormat("yyyyMMdd");
    		String dateString = datumsformat.format(heute);
            
			while ((zeile = in.readLine()) != null) {
                j++;
                
                progress.setValue(j);
                
                Meldung = zeile;
                // Characters 9 to 16 of each record are taken as the sender; a line shorter than
                // 17 characters is padded with blanks, so it is still checked and gets its result
                // line.
                String sender = String.format("%-17s", Meldung).substring(9,17);
                
                // The template's date and sender are swapped in by text search, so this relies on
                // "20190124" and "22032953" each appearing once and the date being replaced first;
                // a sender or date equal to the other placeholder would otherwise be replaced
                // again.
                Vorlauf = vorlaufAAG.replaceFirst("20190124", dateString);
				Vorlauf = Vorlauf.replaceFirst("22032953", sender);
                
//----------------------------------	Hier wird Meldung geprüft.
//----------------------------------	Aufruf der Prüfroutine in der Geschäftslogik

				kernpruefung.Kernpruefung pruefung = new KernpruefungZMVImpl();
				
				if (pruefung != null) {
					Rueckgabe rueck = pruefung.pruefe(Meldung, Vorlauf);
	
					// The output file is opened in append mode per record, so results of an
					// earlier run stay at the front of the file.
					try (FileWriter writer = new FileWriter(OutputFile, true)) {
						// A separator goes before every result except the first of an empty file, so
						// the file has no trailing line break and each result is a line of its own.
						if (bFirstMeldung == false) {
							writer.write(System.getProperty("line.separator")); // new Line
						} else {
							bFirstMeldung = false;
						}
						
						// Each output line is the return code, followed by "$$"-prefixed messages
						// only when the code is non-zero, e.g. "0" or "8$$msg1$$msg2".
						writer.write(Integer.toString(rueck.getReturnCode()));
						
						// Fehlermeldungen nur wenn Returncode != 0
						if (rueck.getReturnCode() != 0) {
							String fehler[] = rueck.getRueckgabeMeldungen();
							for(int i=0; i<fehler.length; i++) {
								writer.write("$$");
								writer.write(fehler[i]);
							}
						}
					}
				}
			}
			in.close();

		} catch (IOException e) {
			// Fehler beim Öffnen, Lesen oder Schreiben
			e.printStackTrace();
			status = 1;
		}
		
        // The dialog is shown again before dispose; System.exit is needed because the Swing
        // threads would otherwise keep the JVM alive.
        meinDialog.setVisible(true);
        meinDialog.dispose();

		System.exit(status);
	}
}

/*
 * Loads the PDF named by the first argument, prints each form field, sets every text field's value
 * to its own fully qualified name, and saves the result to the path in the second argument.
 */
package evviza;

import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;

public class runme {

    public static void main(String[] args) {
        try {
            // Both arguments are required; a missing one throws an uncaught index exception.
            PDDocument document = Loader.loadPDF(new File (args[0]));
            PDAcroForm acroForm = document.getDocumentCatalog().getAcroForm();
            // A PDF without an interactive form ends up in the same handler as load or save
            // failures.
            if (acroForm == null) throw new IOException("no form");
            acroForm.getFieldIterator();

            // The field tree also yields nested child fields, not just top-level ones.
            for (PDField f : acroForm.getFieldTree()) {
                System.out.println(f.toString());
                if (f instanceof PDTextField) {
                    //fill the text field with its own fully qualified name
                    f.setValue(f.getFullyQualifiedName());
                }
            }

            //write into pdf
            document.save(args[1]);
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

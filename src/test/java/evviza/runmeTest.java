/*
 * Builds a small AcroForm PDF with a top-level text field, a text field nested under a
 * non-terminal parent and a check box, passes it through runme.main, then reloads the output. It
 * expects each text field's value to equal its fully qualified name while the check box stays off.
 */
package evviza;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.*;
import org.junit.Test;

public class runmeTest {

    @Test
    public void fillsTopLevelAndNestedTextFieldsButNotCheckBoxes() throws Exception {
        File in = File.createTempFile("form", ".pdf"), out = File.createTempFile("filled", ".pdf");
        try (PDDocument document = new PDDocument()) {
            PDAcroForm form = new PDAcroForm(document);
            document.getDocumentCatalog().setAcroForm(form);
            PDTextField name = new PDTextField(form);
            name.setPartialName("name");
            PDNonTerminalField parent = new PDNonTerminalField(form);
            parent.setPartialName("parent");
            PDTextField child = new PDTextField(form);
            child.setPartialName("child");
            // Nesting gives the child the qualified name "parent.child".
            parent.setChildren(List.of(child));
            PDCheckBox box = new PDCheckBox(form);
            box.setPartialName("box");
            // Only top-level fields are registered; the child is reached through its parent.
            form.setFields(List.of(name, parent, box));
            document.save(in);
        }

        // Input path first, output path second; the assertions read the second.
        runme.main(new String[] {in.getPath(), out.getPath()});

        try (PDDocument filled = Loader.loadPDF(out)) {
            PDAcroForm form = filled.getDocumentCatalog().getAcroForm();
            assertEquals("name", form.getField("name").getValueAsString());
            assertEquals("parent.child", form.getField("parent.child").getValueAsString());
            // PDFBox reports "Off" for a button with no selected state.
            assertEquals("Off", form.getField("box").getValueAsString());
        }
    }
}

/*
 * Stand-in for the integration server that loads this component: it plays the server's part for
 * one file and no more.
 */
package ph.net.iconnect;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ph.fenvetec.iconnect.xml.Retann_3_1.Retann_3_1Component;
import ph.fenvetec.iconnect.xml.Retann_3_1.Retann_3_1FlatTableToXmlBeanConverter;
import ph.fenvetec.iconnect.xml.Retann_3_1.Retann_3_1XmlBeanToFlatTableConverter;
import ph.fenvetec.iconnect.xml.Retann_3_1.Retann_3_1XmlBeanToXmlConverter;
import ph.fenvetec.iconnect.xml.Retann_3_1.Retann_3_1XmlToXmlBeanConverter;

/**
 * <code>ExampleHost &lt;file&gt; [gln]</code>: a file ending in .xml goes XML to bean to flat
 * table, and the table is printed, a row a line, its cells tab-separated, in UTF-8. Any other
 * file is read as such a table and goes flat table to bean to XML, with the line items
 * normalized for the seller GLN where one is given, and the XML is printed. The document id and
 * the recipient go to stderr.
 */
public class ExampleHost {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: ExampleHost <file.xml | table file> [seller gln to normalize for]");
            System.exit(2);
        }
        Message message;
        if (args[0].endsWith(".xml")) {
            message = new Message(Files.readAllBytes(Paths.get(args[0])), new Retann_3_1Component().getType());
            new Retann_3_1XmlToXmlBeanConverter().process(message);
            new Retann_3_1XmlBeanToFlatTableConverter().process(message);
            PrintStream out = new PrintStream(System.out, true, "UTF-8");
            @SuppressWarnings("unchecked")
            List<List<String>> table = (List<List<String>>) message.getPayload();
            for (List<String> row : table) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < row.size(); i++) {
                    line.append(i == 0 ? "" : "\t").append(row.get(i));
                }
                out.println(line);
            }
        } else {
            List<List<String>> table = new ArrayList<List<String>>();
            for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
                table.add(Arrays.asList(line.split("\t", -1)));
            }
            message = new Message(table, new Type("RETANN/FLAT/3.1"));
            new Retann_3_1FlatTableToXmlBeanConverter().process(message);
            Retann_3_1XmlBeanToXmlConverter toXml = new Retann_3_1XmlBeanToXmlConverter();
            if (args.length > 1) {
                toXml.addNormalizing(args[1], "Retann/retannLineItem");
            }
            toXml.process(message);
            System.out.write((byte[]) message.getPayload());
            System.out.flush();
        }
        System.err.println("document id: " + message.getDocumentId() + ", recipient: " + message.getRecipient());
    }
}

/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.datatype;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * A calendar value of one XML Schema type, kept as given and equal by the instant it names.
 */
abstract class CalendarType {

    private static DatatypeFactory factory;

    private final QName schemaType;

    private XMLGregorianCalendar value;

    CalendarType(QName schemaType) {
        this.schemaType = schemaType;
    }

    /**
     * @throws IllegalArgumentException for text that is not of this type.
     */
    public void setValueString(String value) {
        if (value == null) {
            this.value = null;
            return;
        }
        XMLGregorianCalendar parsed = factory().newXMLGregorianCalendar(value.trim());
        if (!schemaType.equals(parsed.getXMLSchemaType())) {
            throw new IllegalArgumentException("not an " + schemaType.getLocalPart() + ": " + value);
        }
        this.value = parsed;
    }

    private static synchronized DatatypeFactory factory() {
        if (factory == null) {
            try {
                factory = DatatypeFactory.newInstance();
            } catch (DatatypeConfigurationException e) {
                throw new IllegalStateException(e);
            }
        }
        return factory;
    }

    public String toString() {
        return value == null ? null : value.toXMLFormat();
    }

    public boolean equals(Object object) {
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        XMLGregorianCalendar other = ((CalendarType) object).value;
        return value == null ? other == null : value.equals(other);
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}

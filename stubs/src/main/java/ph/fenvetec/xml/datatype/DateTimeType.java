/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.datatype;

import javax.xml.datatype.DatatypeConstants;

/**
 * xs:dateTime, such as 2026-12-16T09:30:00 or 2026-12-16T09:30:00Z.
 */
public class DateTimeType extends CalendarType {

    public DateTimeType() {
        super(DatatypeConstants.DATETIME);
    }
}

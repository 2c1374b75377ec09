/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.datatype;

import javax.xml.datatype.DatatypeConstants;

/**
 * xs:date, such as 2026-12-16 or 2026-12-16+08:00.
 */
public class DateType extends CalendarType {

    public DateType() {
        super(DatatypeConstants.DATE);
    }
}

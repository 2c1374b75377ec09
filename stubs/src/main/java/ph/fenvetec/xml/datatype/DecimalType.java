/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.datatype;

import java.math.BigDecimal;

/**
 * xs:decimal, equal by value: 2.5 equals 2.50.
 */
public class DecimalType {

    private BigDecimal value;

    /**
     * @throws NumberFormatException for text that is no decimal.
     */
    public void setValueString(String value) {
        this.value = value == null ? null : new BigDecimal(value.trim());
    }

    public String toString() {
        return value == null ? null : value.toPlainString();
    }

    public boolean equals(Object object) {
        if (!(object instanceof DecimalType)) {
            return false;
        }
        BigDecimal other = ((DecimalType) object).value;
        return value == null ? other == null : other != null && value.compareTo(other) == 0;
    }

    public int hashCode() {
        return value == null ? 0 : value.stripTrailingZeros().hashCode();
    }
}

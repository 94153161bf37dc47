/*
 * Wraps a case-name string and offers two shared constants; since the value is mutable, setValue
 * on UPPER or LOWER changes it for every holder.
 */
package textstyle;

public class CaseMode {
    public static final CaseMode UPPER = new CaseMode("UPPERCASE");
    public static final CaseMode LOWER = new CaseMode("LOWERCASE");
    public String value;

    public CaseMode(String value) {
        this.setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

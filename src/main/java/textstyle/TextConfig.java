/*
 * Holds the weight, case mode and alignment for text. The constructor calls resetDefaults, so each
 * new instance starts with Weight.DEFAULT, CaseMode.LOWER and Alignment.DEFAULT.
 */
package textstyle;

public final class TextConfig {
    public Weight weight;
    public CaseMode caseMode;
    public Alignment alignment;

    public TextConfig() {
        resetDefaults();
    }

    public CaseMode getCaseMode() {
        return caseMode;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public Weight getWeight() {
        return weight;
    }

    /**
     * Assigns the shared constant instances rather than copies, and can be called again later to
     * restore the defaults.
     */
    public void resetDefaults() {
        this.weight = Weight.DEFAULT;
        caseMode = CaseMode.LOWER;
        alignment = Alignment.DEFAULT;
    }

    /**
     * No null check is made, so a null passed here is what the getter returns.
     */
    public void setCaseMode(CaseMode caseMode) {
        this.caseMode = caseMode;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }
}

// Stand-in for the text-style library whose TextConfig and CaseMode the tree holds (package textstyle): font weight.
package textstyle;

public enum Weight {
    DEFAULT
}

// Stand-in for the text-style library whose TextConfig and CaseMode the tree holds (package textstyle): alignment.
package textstyle;

public enum Alignment {
    DEFAULT
}

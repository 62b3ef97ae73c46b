/*
 * Carries the marshalled header as text; the string is set once at construction and only read
 * afterwards.
 */
package dk.dortaren.hsuid.headers;

public class HsuidHeaderAsStringWrapper {
    private String hsuidHeader;

    public HsuidHeaderAsStringWrapper(String hsuidHeader) {
        this.hsuidHeader = hsuidHeader;

    }

    public String getHsuidHeader() {
        return hsuidHeader;
    }
}

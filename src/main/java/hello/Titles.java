package hello;

/**
 * One title of the library: where it is filed, where its text starts in "<CategoryID>.dat", and
 * its name.
 */
public class Titles {
    public byte CategoryID;
    public byte AuthorID;
    // The title's index in its author's list, as getTitleData takes it.
    public int TitleID;
    public long dataShift;
    public String title;
    // "<title>-<author>", set by Search for the reading form.
    public String description;

    public Titles(byte CategoryID, byte AuthorID, long dataShift, String title) {
        this.CategoryID = CategoryID;
        this.AuthorID = AuthorID;
        this.dataShift = dataShift;
        this.title = title;
    }
}

package hello;

import java.io.IOException;
import java.util.Vector;

/**
 * Looks for a keyword, ignoring case, in the titles of every author of every category.
 */
public class Search {
    // The Titles found, in the order that beginSearch returns their descriptions.
    public Vector results = new Vector();
    private String keyword;
    private ResEngine Engine;

    public Search(String keyword, Class mainClass) {
        this.keyword = keyword.toLowerCase();
        Engine = new ResEngine(mainClass, "data");
    }

    /**
     * Returns "<title>-<author>" for each title whose name holds the keyword, or null when none
     * does. Ids are list positions + 1, as HelloMidlet uses them.
     */
    public String[] beginSearch() throws IOException {
        String[] categories = Engine.getCategoryCollection();
        for (int c = 0; c < categories.length; c++) {
            byte CategoryID = (byte) (c + 1);
            String[] authors = Engine.getAuthorCollection(CategoryID);
            for (int a = 0; a < authors.length; a++) {
                byte AuthorID = (byte) (a + 1);
                String[] titles = Engine.getTitleCollection(AuthorID, CategoryID);
                for (int t = 0; t < titles.length; t++) {
                    if (titles[t].toLowerCase().indexOf(keyword) >= 0) {
                        // The offset is left at 0: DisplayFoundTitleData reads the text by TitleID.
                        Titles found = new Titles(CategoryID, AuthorID, 0, titles[t]);
                        found.TitleID = t;
                        found.description = titles[t] + "-" + authors[a];
                        results.addElement(found);
                    }
                }
            }
        }
        if (results.size() == 0)
            return null;
        String[] descriptions = new String[results.size()];
        for (int i = 0; i < descriptions.length; i++)
            descriptions[i] = ((Titles) results.elementAt(i)).description;
        return descriptions;
    }
}

package stark.common.other.bean;

/** Stand-in for the maker's translation result bean. */
public class TranslateRet {
    private String result;

    public String getResult() {
        return result;
    }
}

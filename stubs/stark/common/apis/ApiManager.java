package stark.common.apis;

/** Stand-in for the maker's remote AI service entry: hands out the body-segmentation api. */
public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }
}

package stark.common.other;

/** Stand-in for the maker's translation service; TranslateCacheCallback only takes it along. */
public class TranslateManager {
}

package unnamed;

/**
 * Turns the config answer, as the gson converter parsed it, back into its JSON text.
 */
public class ResponseDecoder {

    public String decode(Object body) {
        return String.valueOf(body);
    }
}

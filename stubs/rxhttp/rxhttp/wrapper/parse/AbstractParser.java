// Stand-in for the rxhttp runtime (RxHttp): base of the app's parsers, holding the result type.
package rxhttp.wrapper.parse;

import java.lang.reflect.Type;

public abstract class AbstractParser<T> implements Parser<T> {

    /**
     * The type the result is decoded to, e.g. UserEntity or List<UserEntity>.
     */
    protected final Type mType;

    public AbstractParser(Type type) {
        mType = type;
    }
}

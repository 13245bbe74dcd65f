/*
 * Chains GET settings onto the NoBodyParam held by RxHttp, returning this each time.
 */
package rxhttp.wrapper.param;

import java.util.Map;

/**
 * GET requests; parameters go in the url query.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }

    /**
     * Adds each entry in the map's iteration order; an empty map adds nothing.
     */
    public RxHttpNoBodyParam addAll(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return this;
    }
}

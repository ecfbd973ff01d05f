// Stand-in for the uni-MP SDK's DCUniMPJSCallback (io.dcloud.feature.unimp): keeps what is sent back to the mini program.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback {
    private final List<Object> results = new ArrayList<>();

    public void invoke(Object data) {
        results.add(data);
    }

    public void invokeAndKeepAlive(Object data) {
        results.add(data);
    }

    public List<Object> getResults() {
        return results;
    }
}

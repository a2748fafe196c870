// Stand-in for the RMM host's auth interface.
package com.me.rmm.ads.util;

import java.util.Properties;

public interface RMMAuthUtil {

    String getAuthToken(Long productId, Properties credentialInfo, Properties params);
}

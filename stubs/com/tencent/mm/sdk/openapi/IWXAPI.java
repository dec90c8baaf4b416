// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.openapi;

/**
 * Declares only registerApp; the real SDK interface has many more methods.
 */
public interface IWXAPI {
	boolean registerApp(String appId);
}

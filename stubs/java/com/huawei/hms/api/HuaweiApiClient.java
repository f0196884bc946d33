// Plain stand-in for Huawei HMS (com.huawei.hms), which no registry here serves; not a rebuild of it:
// the client type that appears in one of the app's callback signatures. Nothing creates one.
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}

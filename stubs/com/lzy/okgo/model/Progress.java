// Stand-in for OkGo 3 (com.lzy.okgo): upload or download progress.
package com.lzy.okgo.model;

public class Progress {
}

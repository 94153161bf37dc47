// Stand-in for Getui push (com.igexin.sdk): a message handed to GTIntentService.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}

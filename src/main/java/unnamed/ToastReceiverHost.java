/*
 * Holds the DemoHXSDKHelper for a ToastReceiver; the helper is fixed at construction and never
 * replaced.
 */
package unnamed;

import com.zallenor.app.chat.DemoHXSDKHelper;

/**
 * Owner of a ToastReceiver: the chat helper whose application context shows the toasts.
 */
final class ToastReceiverHost
{
  final DemoHXSDKHelper helper;

  ToastReceiverHost(DemoHXSDKHelper paramDemoHXSDKHelper)
  {
    helper = paramDemoHXSDKHelper;
  }
}

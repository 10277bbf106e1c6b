// Stand-in for the Unity engine (it can't be had here): the callbacks the engine makes into its host activity.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
	void onUnityPlayerUnloaded();

	void onUnityPlayerQuitted();
}

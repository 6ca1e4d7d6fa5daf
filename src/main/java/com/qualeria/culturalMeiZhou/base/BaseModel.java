package com.qualeria.culturalMeiZhou.base;

/**
 * Superclass of every model: hands out the shared NetworkManager. It is set here, in a field
 * initialiser, so it is ready before a subclass's own field initialisers run.
 */
public class BaseModel {
    public String TAG;
    protected NetworkManager networkManager = NetworkManager.getInstance();
}

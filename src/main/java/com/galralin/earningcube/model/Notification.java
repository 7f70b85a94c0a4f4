/*
 * Holds one notification's id, title and message. Title and message have getters; the id only has
 * a setter.
 */
package com.galralin.earningcube.model;

/**
 * A notification of the server's list.
 */
public class Notification {

    private String notification_Id;
    private String message;
    private String title;

    public void setNotification_Id(String notification_Id) {
        this.notification_Id = notification_Id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

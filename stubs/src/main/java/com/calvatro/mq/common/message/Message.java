// Stand-in for the platform MQ client's message: the serialized content and when it was made.
package com.calvatro.mq.common.message;

import java.util.Date;
import java.util.UUID;

public class Message {
    private String messageId = UUID.randomUUID().toString();
    private String topic;
    private String content;
    private Date generatedTime = new Date();

    public Message() {
    }

    public Message(String topic, String content) {
        this.topic = topic;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getGeneratedTime() {
        return generatedTime;
    }

    public void setGeneratedTime(Date generatedTime) {
        this.generatedTime = generatedTime;
    }
}

package com.dalnotix.guangying.richtext.model;

import java.io.Serializable;

/**
 * A topic in rich text: the name shown after "#" and the topic's id (null when only the name is
 * known).
 */
public class TopicModel implements Serializable {

    private final String topicName;
    private final String topicId;

    public TopicModel(String topicName, String topicId) {
        this.topicName = topicName;
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicId() {
        return topicId;
    }
}

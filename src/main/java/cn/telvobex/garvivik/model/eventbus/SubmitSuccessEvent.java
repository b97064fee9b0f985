package cn.telvobex.garvivik.model.eventbus;

/**
 * Posted after something was published, so the lists showing it reload. type tells what: 5 a
 * topic.
 */
public class SubmitSuccessEvent {

    private int type;

    public SubmitSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

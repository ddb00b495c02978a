package reward;

/** A reward: how much and of what. */
public interface RewardItem {
    int getAmount();

    String getType();
}

package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What one user changes while the server runs: favourites, hidden (blocked) categories, the
 * categories' password, and the profile the app last sent. Premium level and account status start
 * from the data (premium always 0) and change only through {@link Backend}'s methods.
 */
public final class UserState {
    private final Set<Integer> favourites = new LinkedHashSet<>();
    private final Map<Integer, Boolean> blocked = new HashMap<>();
    private String categoryPassword;
    private int premium;
    private int status;
    private Map<String, Object> profile = new LinkedHashMap<>();

    UserState(String categoryPassword, int status) {
        this.categoryPassword = categoryPassword;
        this.status = status;
    }

    /** Adds the channel when absent, removes it when present; true when it is now a favourite. */
    public synchronized boolean toggleFavourite(int channelId) {
        if (favourites.remove(channelId)) {
            return false;
        }
        favourites.add(channelId);
        return true;
    }

    public synchronized boolean isFavourite(int channelId) {
        return favourites.contains(channelId);
    }

    /** The favourite channel ids, in the order they were added. */
    public synchronized List<Integer> favourites() {
        return new ArrayList<>(favourites);
    }

    /** The user's choice for the category, or the data's default when the user made none. */
    public synchronized boolean isBlocked(int categoryId, boolean byDefault) {
        return blocked.getOrDefault(categoryId, byDefault);
    }

    public synchronized void setBlocked(int categoryId, boolean value) {
        blocked.put(categoryId, value);
    }

    public synchronized String categoryPassword() {
        return categoryPassword;
    }

    public synchronized void setCategoryPassword(String value) {
        categoryPassword = value;
    }

    public synchronized int premium() {
        return premium;
    }

    public synchronized void setPremium(int value) {
        premium = value;
    }

    public synchronized int status() {
        return status;
    }

    public synchronized void setStatus(int value) {
        status = value;
    }

    /** The body of the user's last session request (Nombre, Correo, Token, DeviceName, ...). */
    public synchronized Map<String, Object> profile() {
        return new LinkedHashMap<>(profile);
    }

    synchronized void setProfile(Map<String, Object> value) {
        profile = new LinkedHashMap<>(value);
    }
}

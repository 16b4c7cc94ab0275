package backend;

import java.time.Instant;

/**
 * A message posted to the contact path: a contact form (Nombre = subject, Cmd = email) or a help
 * request (both "PeticionAyuda"). {@code userId} is the decoded user id.
 */
public record ContactMessage(Instant time, String userId, String subject, String email, String message) {

    public boolean isHelpRequest() {
        return "PeticionAyuda".equals(subject);
    }
}

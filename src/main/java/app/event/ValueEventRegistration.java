/*
 * Delivers one query's data changes to a listener dispatcher as VALUE events. createEvent builds a
 * snapshot from a change's node and the given query's index and wraps it in a DataEvent. fireEvent
 * then passes that snapshot to the dispatcher unless the registration is cancelled. equals and
 * hashCode use the dispatcher, repo info and query, while sharesDispatcher compares the dispatcher
 * alone.
 */
package app.event;

import ld.EventDispatcher;
import ld.EventListener;
import vd.Change;
import vd.DataEvent;
import vd.EventType;
import vd.QuerySpec;

/**
 * Registro de eventos de valor: convierte cada {@link Change} en un evento VALUE y lo entrega a su dispatcher.
 */
public class ValueEventRegistration extends EventRegistration {

  /**
   * Holds the listeners and receives every snapshot raised; registrations whose dispatchers are
   * equal share a dispatcher even when their query or repo info differs.
   */
  private final EventDispatcher dispatcher;
  private final QuerySpec query;
  private final RepoInfo repoInfo;

  public ValueEventRegistration(RepoInfo repoInfo, EventDispatcher dispatcher, QuerySpec query) {
    this.repoInfo = repoInfo;
    this.dispatcher = dispatcher;
    this.query = query;
  }

  @Override
  public EventRegistration withQuery(QuerySpec query) {
    // The copy keeps this dispatcher and repo info, so it shares the dispatcher but is not equal
    // to this one when the queries differ.
    return new ValueEventRegistration(this.repoInfo, this.dispatcher, query);
  }

  /** {@inheritDoc} */
  @Override
  public DataEvent createEvent(Change eventData, QuerySpec query) {
    // The index comes from the query argument, not from this.query, so the snapshot follows
    // whichever query the caller passes.
    com.google.firebase.database.a_2 dataSnapshot =
        com.google.firebase.database.e_2.a(
            com.google.firebase.database.e_2.c(this.repoInfo, query.getIndex()),
            eventData.getNode());
    return new DataEvent(EventType.Kind.VALUE, this, dataSnapshot, null);
  }

  @Override
  public void addListener(EventListener eventListener) {
    this.dispatcher.addListener(eventListener);
  }

  @Override
  public void fireEvent(DataEvent eventData) {
    // Once cancelled, an event is dropped before it reaches the dispatcher, and nothing reports
    // it.
    if (isCancelled()) {
      return;
    }

    this.dispatcher.raiseEvent(eventData.getSnapshot());
  }

  @Override
  public QuerySpec getQuery() {
    return this.query;
  }

  @Override
  public boolean sharesDispatcher(EventRegistration other) {
    // Looser than equals, which also requires the same repo info and query.
    return (other instanceof ValueEventRegistration)
        && ((ValueEventRegistration) other).dispatcher.equals(this.dispatcher);
  }

  @Override
  public int hashCode() {
    // Mixes the same three fields that equals compares, so equal registrations get equal hashes.
    return (this.dispatcher.hashCode() * 31 + this.repoInfo.hashCode()) * 31 + this.query.hashCode();
  }

  @Override
  public boolean handlesEventType(EventType.Kind eventType) {
    return eventType == EventType.Kind.VALUE;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ValueEventRegistration");
    return builder.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof ValueEventRegistration) {
      ValueEventRegistration otherValueRegistration = (ValueEventRegistration) other;
      return otherValueRegistration.dispatcher.equals(this.dispatcher)
          && otherValueRegistration.repoInfo.equals(this.repoInfo)
          && otherValueRegistration.query.equals(this.query);
    } else {
      return false;
    }
  }
}

#!/usr/bin/perl
# Rewrites copies of AAR res/ folders so that aapt v1 (Debian's aapt 10, framework API 29) accepts them.
# Usage: aapt1-compat.pl RESDIR...   (edits in place; run on copies)
use strict; use warnings; use File::Find; use File::Path qw(remove_tree);
my @dirs = @ARGV; my (%macro, @files);
for my $r (@dirs) {
  if ($ENV{AAPT1_DROP_V30}) {  # fallback if a -v30+ folder names other API 30+ framework resources
    opendir(my $dh, $r) or die "$r: $!";
    for my $sub (readdir $dh) { remove_tree("$r/$sub") if $sub =~ /-v(3\d|[4-9]\d)(-|$)/; }
    closedir $dh;
  }
  find(sub { push @files, $File::Find::name if /\.xml$/ }, $r);
}
sub slurp { local $/; open(my $f, '<', $_[0]) or die; my $s = <$f>; close $f; $s }
# pass 1: collect <macro name="x">value</macro> (aapt2-only) from every library
for my $f (@files) { my $s = slurp($f); while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2 } }
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
  for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge }
  # API 31+ framework colors (dynamic color, used in -v31/-v34 folders): a fixed stand-in
  $s =~ s{\@android:color/system_[A-Za-z0-9_]+}{#FF808080}g;
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id> shorthand is aapt2-only
  $s =~ s{<attr name="android:lStar"\s*/>}{}g;                                  # API 31 attribute
  $s =~ s{\s+android:lStar="[^"]*"}{}g;
  # <dimen>30%</dimen> (a fraction) is aapt2-only
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  # an android: attr can't be given a format (aapt v1: "already defined")
  $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  # aapt v1 doesn't resolve a forward @id/ reference to an id declared later with @+id/ (layouts, xml)
  $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};
  # aapt2 tolerates an attribute listed twice in one declare-styleable; aapt v1 does not
  $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
    my ($a, $b, $c) = ($1, $2, $3); my %seen;
    $b =~ s{(\s*<attr\s+name="([^"]+)"\s*/>)}{$seen{$2}++ ? '' : $1}ge; "$a$b$c" }gse;
  if ($s ne $o) { open(my $w, '>', $f) or die; print $w $s; close $w; }
}
